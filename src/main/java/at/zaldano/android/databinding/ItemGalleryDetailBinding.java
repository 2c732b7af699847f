/*
 * Binds a gallery detail item to its single GestureImageView child inside a ConstraintLayout root.
 * With only one view to find, bind checks it directly instead of using a labeled block. When the
 * view is absent it throws a NullPointerException carrying the resource name of R.id.ivDetail.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.alexvasilkov.gestures.views.GestureImageView;

public final class ItemGalleryDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GestureImageView ivDetail;

  private ItemGalleryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GestureImageView ivDetail) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container-specific layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only sets layout parameters; addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryDetailBinding bind(@NonNull View rootView) {
    int id = R.id.ivDetail;
    GestureImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
    if (ivDetail == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root passed in must be a ConstraintLayout or the cast throws ClassCastException.
    return new ItemGalleryDetailBinding((ConstraintLayout) rootView, ivDetail);
  }
}
