/*
 * Inflates or binds the fragment_events layout and exposes eight of its descendant views as typed
 * final fields. Both inflate overloads end in bind. bind looks each view up by id in a fixed order
 * and then either builds the binding through the private constructor or throws, so an instance
 * only exists with every field set. The class keeps no state beyond these references, and callers
 * reach the top of the hierarchy through getRoot.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

public final class FragmentEventsBinding implements ViewBinding {
  /**
   * This is the top of the inflated hierarchy. bind casts the view it receives to
   * ConstraintLayout, so the layout root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClearButton;

  @NonNull
  public final ConstraintLayout layoutEventCategoryChips;

  @NonNull
  public final MotionLayout layoutEventContent;

  @NonNull
  public final SwipeRefreshLayout refreshEventsLayout;

  @NonNull
  public final RecyclerView rvAllEvents;

  @NonNull
  public final RecyclerView rvCategoryEvents;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final View vBackground;

  private FragmentEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClearButton,
      @NonNull ConstraintLayout layoutEventCategoryChips, @NonNull MotionLayout layoutEventContent,
      @NonNull SwipeRefreshLayout refreshEventsLayout, @NonNull RecyclerView rvAllEvents,
      @NonNull RecyclerView rvCategoryEvents, @NonNull MainToolbar toolbar,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivClearButton = ivClearButton;
    this.layoutEventCategoryChips = layoutEventCategoryChips;
    this.layoutEventContent = layoutEventContent;
    this.refreshEventsLayout = refreshEventsLayout;
    this.rvAllEvents = rvAllEvents;
    this.rvCategoryEvents = rvCategoryEvents;
    this.toolbar = toolbar;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and parent only supplies layout params. Attaching is done
    // separately below, so bind receives the inflated root itself and not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and only a pass in
    // which every lookup succeeds reaches the return inside it. The lookups run in the order
    // written, so when several views are absent, the earliest one in this order is the one
    // reported.
    missingId: {
      id = R.id.iv_clear_button;
      AppCompatImageView ivClearButton = ViewBindings.findChildViewById(rootView, id);
      if (ivClearButton == null) {
        break missingId;
      }

      id = R.id.layout_event_category_chips;
      ConstraintLayout layoutEventCategoryChips = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventCategoryChips == null) {
        break missingId;
      }

      id = R.id.layout_event_content;
      MotionLayout layoutEventContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutEventContent == null) {
        break missingId;
      }

      id = R.id.refresh_events_layout;
      SwipeRefreshLayout refreshEventsLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshEventsLayout == null) {
        break missingId;
      }

      id = R.id.rv_all_events;
      RecyclerView rvAllEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvAllEvents == null) {
        break missingId;
      }

      id = R.id.rv_category_events;
      RecyclerView rvCategoryEvents = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryEvents == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.v_background;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      return new FragmentEventsBinding((ConstraintLayout) rootView, ivClearButton,
          layoutEventCategoryChips, layoutEventContent, refreshEventsLayout, rvAllEvents,
          rvCategoryEvents, toolbar, vBackground);
    }
    // id still holds the value whose lookup failed. For example, if refresh_events_layout is
    // absent, the first three lookups pass, id is set to R.id.refresh_events_layout, and the full
    // resource name of that id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
