/*
 * Binds a featured "more" item: a ConstraintLayout root with a shapeable image and a title text
 * view. Either inflate overload passes the new tree to bind. bind checks the image first and the
 * title second, and throws a NullPointerException naming whichever id it fails on first.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.imageview.ShapeableImageView;

public final class ItemMoreFeaturedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivExploreMoreFeatured;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemMoreFeaturedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivExploreMoreFeatured, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivExploreMoreFeatured = ivExploreMoreFeatured;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not turned into parameters for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater only uses parent for layout parameters.
    // A true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.item_more_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreFeaturedBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // For example, if iv_explore_more_featured is found but tv_title is not, id is R.id.tv_title
    // when the block breaks, and that name ends up in the exception message.
    missingId: {
      id = R.id.iv_explore_more_featured;
      // A view found under this id but not assignable to ShapeableImageView throws
      // ClassCastException here.
      ShapeableImageView ivExploreMoreFeatured = ViewBindings.findChildViewById(rootView, id);
      if (ivExploreMoreFeatured == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemMoreFeaturedBinding((ConstraintLayout) rootView, ivExploreMoreFeatured,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
