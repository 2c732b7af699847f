/*
 * Gives typed access to the item_event_section_headline layout: a root ConstraintLayout with an
 * arrow AppCompatImageView and an AppCompatTextView. bind finds iv_section_arrow and then
 * tv_event_section, the same text id the date section layout uses; because each lookup searches
 * only below this root, the two layouts do not interfere. Both inflate overloads end in bind.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemEventSectionHeadlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSectionArrow;

  @NonNull
  public final AppCompatTextView tvEventSection;

  private ItemEventSectionHeadlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSectionArrow, @NonNull AppCompatTextView tvEventSection) {
    this.rootView = rootView;
    this.ivSectionArrow = ivSectionArrow;
    this.tvEventSection = tvEventSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventSectionHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload inflates without a parent and leaves attaching the root to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventSectionHeadlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_section_headline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventSectionHeadlineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_section_arrow;
      AppCompatImageView ivSectionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionArrow == null) {
        break missingId;
      }

      id = R.id.tv_event_section;
      AppCompatTextView tvEventSection = ViewBindings.findChildViewById(rootView, id);
      if (tvEventSection == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root view is not a ConstraintLayout.
      return new ItemEventSectionHeadlineBinding((ConstraintLayout) rootView, ivSectionArrow,
          tvEventSection);
    }
    // id holds iv_section_arrow or tv_event_section, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
