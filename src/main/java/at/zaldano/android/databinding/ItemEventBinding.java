/*
 * Binds the item_event layout, a RelativeLayout root with a Chip badge, two image views and two
 * text views for a date and a title. bind resolves the five children in a fixed order and builds
 * the holder through the private constructor only when all five are present; both inflate
 * overloads end in bind. The public final fields stay bound to the same views for the life of the
 * object, so a caller can inflate once and reuse the instance to update those views.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

import com.google.android.material.chip.Chip;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Chip chipBadge;

  @NonNull
  public final ImageView ivCalendarIcon;

  @NonNull
  public final ShapeableImageView ivEventItem;

  @NonNull
  public final TextView tvEventItemDate;

  @NonNull
  public final TextView tvEventItemTitle;

  private ItemEventBinding(@NonNull RelativeLayout rootView, @NonNull Chip chipBadge,
      @NonNull ImageView ivCalendarIcon, @NonNull ShapeableImageView ivEventItem,
      @NonNull TextView tvEventItemDate, @NonNull TextView tvEventItemTitle) {
    this.rootView = rootView;
    this.chipBadge = chipBadge;
    this.ivCalendarIcon = ivCalendarIcon;
    this.ivEventItem = ivEventItem;
    this.tvEventItemDate = tvEventItemDate;
    this.tvEventItemTitle = tvEventItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before trying, so on a break id holds the failing one: with
    // chip_badge and iv_calendar_icon present but iv_event_item absent, the third step breaks, the
    // message reports iv_event_item, and the two later ids are never checked.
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

      id = R.id.iv_event_item;
      ShapeableImageView ivEventItem = ViewBindings.findChildViewById(rootView, id);
      if (ivEventItem == null) {
        break missingId;
      }

      id = R.id.tv_event_item_date;
      TextView tvEventItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventItemDate == null) {
        break missingId;
      }

      id = R.id.tv_event_item_title;
      TextView tvEventItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventItemTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type raises
      // ClassCastException here.
      return new ItemEventBinding((RelativeLayout) rootView, chipBadge, ivCalendarIcon, ivEventItem,
          tvEventItemDate, tvEventItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
