/*
 * Gives typed access to the five views of the item_pit_radio_loading layout: one
 * ShapeableImageView, three AppCompatTextViews and one plain View. Both inflate overloads build
 * the view tree and hand it to bind. Bind looks up each child by id in a fixed order and builds
 * the binding only once all five are found. The first absent id ends the lookup with a
 * NullPointerException naming it. The root must be a ConstraintLayout because bind casts it.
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

public final class ItemPitRadioLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivPitRadioInfoImage;

  @NonNull
  public final AppCompatTextView tvPitRadioInfo;

  @NonNull
  public final AppCompatTextView tvPitRadioTime;

  @NonNull
  public final AppCompatTextView tvPitRadioTitle;

  /**
   * Held as a plain View, so only View members are available on it without a cast.
   */
  @NonNull
  public final View vPitRadioCategory;

  private ItemPitRadioLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivPitRadioInfoImage, @NonNull AppCompatTextView tvPitRadioInfo,
      @NonNull AppCompatTextView tvPitRadioTime, @NonNull AppCompatTextView tvPitRadioTitle,
      @NonNull View vPitRadioCategory) {
    this.rootView = rootView;
    this.ivPitRadioInfoImage = ivPitRadioInfoImage;
    this.tvPitRadioInfo = tvPitRadioInfo;
    this.tvPitRadioTime = tvPitRadioTime;
    this.tvPitRadioTitle = tvPitRadioTitle;
    this.vPitRadioCategory = vPitRadioCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPitRadioLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and cannot be attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPitRadioLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pit_radio_loading, parent, false);
    // When attachToParent is true, parent must not be null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPitRadioLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so after a break id holds the one that failed. For
    // example, if tv_pit_radio_time is missing, the image and tv_pit_radio_info are found first,
    // the break leaves id at tv_pit_radio_time, and tv_pit_radio_title is never searched.
    missingId: {
      id = R.id.iv_pit_radio_info_image;
      ShapeableImageView ivPitRadioInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPitRadioInfoImage == null) {
        break missingId;
      }

      id = R.id.tv_pit_radio_info;
      AppCompatTextView tvPitRadioInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPitRadioInfo == null) {
        break missingId;
      }

      id = R.id.tv_pit_radio_time;
      AppCompatTextView tvPitRadioTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPitRadioTime == null) {
        break missingId;
      }

      id = R.id.tv_pit_radio_title;
      AppCompatTextView tvPitRadioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPitRadioTitle == null) {
        break missingId;
      }

      id = R.id.v_pit_radio_category;
      View vPitRadioCategory = ViewBindings.findChildViewById(rootView, id);
      if (vPitRadioCategory == null) {
        break missingId;
      }

      return new ItemPitRadioLoadingBinding((ConstraintLayout) rootView, ivPitRadioInfoImage,
          tvPitRadioInfo, tvPitRadioTime, tvPitRadioTitle, vPitRadioCategory);
    }
    // Converts the integer id into its full resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
