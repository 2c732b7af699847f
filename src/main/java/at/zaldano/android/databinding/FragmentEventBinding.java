/*
 * Binds the event screen layout, exposing its root and eight children: a swipe-refresh container,
 * a RecyclerView, a MainToolbar, a Chip, a text view, a nested layout and the custom CountdownView
 * and WeatherView. Both inflate overloads lead to bind. bind resolves the children by id in
 * alphabetical field order and builds the binding only after all eight are found; otherwise it
 * throws, naming the first one absent.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.CountdownView;
import at.zaldano.android.ui.shared.MainToolbar;
import at.zaldano.android.ui.shared.WeatherView;

import com.google.android.material.chip.Chip;

public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipBadge;

  @NonNull
  public final ConstraintLayout clEventData;

  @NonNull
  public final CountdownView countdownEvent;

  @NonNull
  public final SwipeRefreshLayout refreshEventLayout;

  @NonNull
  public final RecyclerView rvEventData;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final AppCompatTextView tvUpcomingEventTitle;

  @NonNull
  public final WeatherView weatherEvent;

  private FragmentEventBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipBadge,
      @NonNull ConstraintLayout clEventData, @NonNull CountdownView countdownEvent,
      @NonNull SwipeRefreshLayout refreshEventLayout, @NonNull RecyclerView rvEventData,
      @NonNull MainToolbar toolbar, @NonNull AppCompatTextView tvUpcomingEventTitle,
      @NonNull WeatherView weatherEvent) {
    this.rootView = rootView;
    this.chipBadge = chipBadge;
    this.clEventData = clEventData;
    this.countdownEvent = countdownEvent;
    this.refreshEventLayout = refreshEventLayout;
    this.rvEventData = rvEventData;
    this.toolbar = toolbar;
    this.tvUpcomingEventTitle = tvUpcomingEventTitle;
    this.weatherEvent = weatherEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached view with no parent to derive layout params from, and the caller adds it
   * to a hierarchy.
   */
  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. Attaching, if asked, is a separate addView call,
    // which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.chip_badge;
      Chip chipBadge = ViewBindings.findChildViewById(rootView, id);
      if (chipBadge == null) {
        break missingId;
      }

      id = R.id.cl_event_data;
      ConstraintLayout clEventData = ViewBindings.findChildViewById(rootView, id);
      if (clEventData == null) {
        break missingId;
      }

      id = R.id.countdown_event;
      // Like every lookup here, the result is cast to the declared type at assignment, so a view
      // with id countdown_event that is not a CountdownView throws ClassCastException rather than
      // taking the missing-view exit.
      CountdownView countdownEvent = ViewBindings.findChildViewById(rootView, id);
      if (countdownEvent == null) {
        break missingId;
      }

      id = R.id.refresh_event_layout;
      SwipeRefreshLayout refreshEventLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshEventLayout == null) {
        break missingId;
      }

      id = R.id.rv_event_data;
      RecyclerView rvEventData = ViewBindings.findChildViewById(rootView, id);
      if (rvEventData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_event_title;
      AppCompatTextView tvUpcomingEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingEventTitle == null) {
        break missingId;
      }

      id = R.id.weather_event;
      WeatherView weatherEvent = ViewBindings.findChildViewById(rootView, id);
      if (weatherEvent == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong layout type is detected only after all eight
      // children resolve.
      return new FragmentEventBinding((ConstraintLayout) rootView, chipBadge, clEventData,
          countdownEvent, refreshEventLayout, rvEventData, toolbar, tvUpcomingEventTitle,
          weatherEvent);
    }
    // Trace: if chip_badge through countdown_event are found but refresh_event_layout is not, id
    // still holds R.id.refresh_event_layout. The message then ends with its full name, such as
    // package:id/refresh_event_layout, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
