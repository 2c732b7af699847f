/*
 * Holds the views of a gallery item: a ConstraintLayout root containing an image and a time label.
 * inflate builds the tree from R.layout.item_gallery and passes it to bind. bind fetches both
 * children and either returns a binding or throws, naming the first id it could not find.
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

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivGallery;

  @NonNull
  public final AppCompatTextView tvGalleryTime;

  private ItemGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivGallery, @NonNull AppCompatTextView tvGalleryTime) {
    this.rootView = rootView;
    this.ivGallery = ivGallery;
    this.tvGalleryTime = tvGalleryTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied here rather than by the inflater, so the root gets the parent's
    // layout parameters in both cases. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Lookups run image first, then time label. If both are missing, only R.id.iv_gallery is
    // reported.
    missingId: {
      id = R.id.iv_gallery;
      ShapeableImageView ivGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tv_gallery_time;
      AppCompatTextView tvGalleryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryTime == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemGalleryBinding((ConstraintLayout) rootView, ivGallery, tvGalleryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
