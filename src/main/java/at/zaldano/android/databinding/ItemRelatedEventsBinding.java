/*
 * Gives typed access to the RecyclerView and the AppCompatTextView of the item_related_events
 * layout. The inflate overloads create the tree, and bind finds both views by id. Bind returns a
 * binding only when both exist; otherwise it throws a NullPointerException naming the missing id.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemRelatedEventsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; this class sets no adapter or layout manager on it, so the caller must
   * attach them before it shows items.
   */
  @NonNull
  public final RecyclerView rvRelatedEvent;

  @NonNull
  public final AppCompatTextView tvRelatedEvents;

  private ItemRelatedEventsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvRelatedEvent, @NonNull AppCompatTextView tvRelatedEvents) {
    this.rootView = rootView;
    this.rvRelatedEvent = rvRelatedEvent;
    this.tvRelatedEvents = tvRelatedEvents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. Attachment, if requested, is done below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_related_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedEventsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up first, so when both views are missing the message names
    // rv_related_event.
    missingId: {
      id = R.id.rv_related_event;
      RecyclerView rvRelatedEvent = ViewBindings.findChildViewById(rootView, id);
      if (rvRelatedEvent == null) {
        break missingId;
      }

      id = R.id.tv_related_events;
      AppCompatTextView tvRelatedEvents = ViewBindings.findChildViewById(rootView, id);
      if (tvRelatedEvents == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout; any other class throws
      // ClassCastException.
      return new ItemRelatedEventsBinding((ConstraintLayout) rootView, rvRelatedEvent,
          tvRelatedEvents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
