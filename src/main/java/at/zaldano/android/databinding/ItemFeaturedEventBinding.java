/*
 * Wraps an inflated featured-event item whose root is a ConstraintLayout and keeps direct
 * references to its badge chip, calendar icon, image and two text views, so callers do not repeat
 * id lookups. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child id in a fixed order and either returns a fully populated instance or throws. Every field
 * is final and set once in the private constructor, so a binding never changes which views it
 * points to.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemFeaturedEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipBadge;

  @NonNull
  public final ImageView ivCalendarIcon;

  @NonNull
  public final ShapeableImageView ivFeaturedEventItem;

  @NonNull
  public final TextView tvFeaturedEventItemDate;

  @NonNull
  public final TextView tvFeaturedEventItemTitle;

  /**
   * Only bind calls this, and only after all five lookups have succeeded, so no argument is null.
   */
  private ItemFeaturedEventBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipBadge,
      @NonNull ImageView ivCalendarIcon, @NonNull ShapeableImageView ivFeaturedEventItem,
      @NonNull TextView tvFeaturedEventItemDate, @NonNull TextView tvFeaturedEventItemTitle) {
    this.rootView = rootView;
    this.chipBadge = chipBadge;
    this.ivCalendarIcon = ivCalendarIcon;
    this.ivFeaturedEventItem = ivFeaturedEventItem;
    this.tvFeaturedEventItemDate = tvFeaturedEventItemDate;
    this.tvFeaturedEventItemTitle = tvFeaturedEventItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not resolved against any container.
    // Use the three-argument form when the item goes into a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching happens below. When attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_featured_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedEventBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was looked up last.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and lands on the throw.
    // For example, if the chip is found but iv_calendar_icon is absent, id is
    // R.id.iv_calendar_icon and the message names that resource.
    missingId: {
      id = R.id.chip_badge;
      Chip chipBadge = ViewBindings.findChildViewById(rootView, id);
      if (chipBadge == null) {
        break missingId;
      }

      id = R.id.iv_calendar_icon;
      ImageView ivCalendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarIcon == null) {
        break missingId;
      }

      id = R.id.iv_featured_event_item;
      ShapeableImageView ivFeaturedEventItem = ViewBindings.findChildViewById(rootView, id);
      if (ivFeaturedEventItem == null) {
        break missingId;
      }

      id = R.id.tv_featured_event_item_date;
      TextView tvFeaturedEventItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedEventItemDate == null) {
        break missingId;
      }

      id = R.id.tv_featured_event_item_title;
      TextView tvFeaturedEventItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeaturedEventItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemFeaturedEventBinding((ConstraintLayout) rootView, chipBadge, ivCalendarIcon,
          ivFeaturedEventItem, tvFeaturedEventItemDate, tvFeaturedEventItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
