/*
 * Holds the root ConstraintLayout of the item_dashbord_news layout together with its
 * ShapeableImageView and AppCompatTextView children. Instances come only from bind, reached
 * directly or through either inflate overload; bind finds iv_news_impression first and tv_title
 * second and stops at the first one absent. Callers keep the returned object and read its public
 * fields rather than searching the view tree again.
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

public final class ItemDashbordNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewsImpression;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDashbordNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewsImpression, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivNewsImpression = ivNewsImpression;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashbordNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashbordNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashbord_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashbordNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides the error: if both children are missing, the exception names
      // iv_news_impression because the block is left before tv_title is tried.
      id = R.id.iv_news_impression;
      ShapeableImageView ivNewsImpression = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImpression == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with a ClassCastException even when
      // both children were found.
      return new ItemDashbordNewsBinding((ConstraintLayout) rootView, ivNewsImpression, tvTitle);
    }
    // getResourceName turns the numeric id into its qualified name, for example
    // "at.zaldano.android:id/tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
