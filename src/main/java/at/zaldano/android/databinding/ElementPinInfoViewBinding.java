/*
 * Holds direct references to the root and child views of the pin-info layout so callers skip
 * repeated lookups. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and then either builds the binding or throws, naming the first id it could not find. All
 * fields are final, so an instance keeps pointing at the same views for its whole life.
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

public final class ElementPinInfoViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArrow;

  /**
   * Same object as rootView: bind fills it by casting the root instead of looking up a child, so
   * both names reach one layout.
   */
  @NonNull
  public final ConstraintLayout clPinInfo;

  @NonNull
  public final ShapeableImageView icPinInfo;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ShapeableImageView ivPinInfo;

  @NonNull
  public final AppCompatTextView tvDescriptionPinInfo;

  @NonNull
  public final AppCompatTextView tvTitlePinInfo;

  private ElementPinInfoViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArrow, @NonNull ConstraintLayout clPinInfo,
      @NonNull ShapeableImageView icPinInfo, @NonNull ConstraintLayout imageContainer,
      @NonNull ShapeableImageView ivPinInfo, @NonNull AppCompatTextView tvDescriptionPinInfo,
      @NonNull AppCompatTextView tvTitlePinInfo) {
    this.rootView = rootView;
    this.clArrow = clArrow;
    this.clPinInfo = clPinInfo;
    this.icPinInfo = icPinInfo;
    this.imageContainer = imageContainer;
    this.ivPinInfo = ivPinInfo;
    this.tvDescriptionPinInfo = tvDescriptionPinInfo;
    this.tvTitlePinInfo = tvTitlePinInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementPinInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementPinInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and false
    // keeps it from attaching, which the next step does on request. With attachToParent true and a
    // null parent, addView is called on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.element_pin_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementPinInfoViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.cl_arrow;
      ConstraintLayout clArrow = ViewBindings.findChildViewById(rootView, id);
      if (clArrow == null) {
        break missingId;
      }

      // No lookup happens here, so id stays at cl_arrow and this step cannot take the missing-view
      // exit. A root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clPinInfo = (ConstraintLayout) rootView;

      id = R.id.ic_pin_info;
      ShapeableImageView icPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (icPinInfo == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_pin_info;
      ShapeableImageView ivPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPinInfo == null) {
        break missingId;
      }

      id = R.id.tv_description_pin_info;
      AppCompatTextView tvDescriptionPinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionPinInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_pin_info;
      AppCompatTextView tvTitlePinInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePinInfo == null) {
        break missingId;
      }

      return new ElementPinInfoViewBinding((ConstraintLayout) rootView, clArrow, clPinInfo,
          icPinInfo, imageContainer, ivPinInfo, tvDescriptionPinInfo, tvTitlePinInfo);
    }
    // Reached only through a break, with id holding the first id whose lookup came back null. For
    // example, if cl_arrow and ic_pin_info are found but image_container is not, the message ends
    // with a name of the form package:id/image_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
