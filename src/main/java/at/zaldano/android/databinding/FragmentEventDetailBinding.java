/*
 * Binds the event-detail screen layout, holding its ConstraintLayout root and eight children: a
 * Chip, two nested ConstraintLayouts, an image view, a MainToolbar and three text views. The
 * inflate overloads create the view and pass it to bind. bind resolves each child by id before the
 * private constructor runs, so an instance is never built with a null field, and an absent child
 * raises an exception naming its id.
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
import at.zaldano.android.ui.shared.MainToolbar;

import com.google.android.material.chip.Chip;

public final class FragmentEventDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chip;

  /**
   * Found by its own id lookup, as clEventDetailContent is, rather than taken from the root.
   */
  @NonNull
  public final ConstraintLayout clEventDetail;

  @NonNull
  public final ConstraintLayout clEventDetailContent;

  @NonNull
  public final AppCompatImageView ivEventDetail;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvEventDetailContent;

  @NonNull
  public final AppCompatTextView tvEventDetailDate;

  @NonNull
  public final AppCompatTextView tvEventDetailTitle;

  private FragmentEventDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chip,
      @NonNull ConstraintLayout clEventDetail, @NonNull ConstraintLayout clEventDetailContent,
      @NonNull AppCompatImageView ivEventDetail, @NonNull MainToolbar toolbar,
      @NonNull AppCompatTextView tvEventDetailContent, @NonNull AppCompatTextView tvEventDetailDate,
      @NonNull AppCompatTextView tvEventDetailTitle) {
    this.rootView = rootView;
    this.chip = chip;
    this.clEventDetail = clEventDetail;
    this.clEventDetailContent = clEventDetailContent;
    this.ivEventDetail = ivEventDetail;
    this.toolbar = toolbar;
    this.tvEventDetailContent = tvEventDetailContent;
    this.tvEventDetailDate = tvEventDetailDate;
    this.tvEventDetailTitle = tvEventDetailTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument overload the parent is null, so the root gets no layout params from a
    // container. With attachToParent true the parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only inside the root's children and never matches the
   * root itself. It returns null for a root that is not a ViewGroup, and in that case bind throws
   * for chip, the first id.
   */
  @NonNull
  public static FragmentEventDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.chip;
      Chip chip = ViewBindings.findChildViewById(rootView, id);
      if (chip == null) {
        break missingId;
      }

      id = R.id.cl_event_detail;
      ConstraintLayout clEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetail == null) {
        break missingId;
      }

      id = R.id.cl_event_detail_content;
      ConstraintLayout clEventDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (clEventDetailContent == null) {
        break missingId;
      }

      id = R.id.iv_event_detail;
      AppCompatImageView ivEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivEventDetail == null) {
        break missingId;
      }

      // R.id.toolbar is shared with the other screen bindings, but the lookup searches only this
      // root's children, so each binding gets the toolbar inside its own layout.
      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_content;
      AppCompatTextView tvEventDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_date;
      AppCompatTextView tvEventDetailDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailDate == null) {
        break missingId;
      }

      id = R.id.tv_event_detail_title;
      AppCompatTextView tvEventDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetailTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup passes, so a ViewGroup root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new FragmentEventDetailBinding((ConstraintLayout) rootView, chip, clEventDetail,
          clEventDetailContent, ivEventDetail, toolbar, tvEventDetailContent, tvEventDetailDate,
          tvEventDetailTitle);
    }
    // Example: if chip, both layouts and iv_event_detail are found but toolbar is not, id is
    // R.id.toolbar. The message then ends with a name such as package:id/toolbar, and the three
    // text-view ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
