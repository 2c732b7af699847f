/*
 * Inflates or binds the fragment_home layout and exposes thirteen descendant views as non-null
 * final fields. Among them are four ConstraintLayout containers, three image views, and the app's
 * CountdownView, PopupView and WeatherView. inflate produces the hierarchy and always delegates to
 * bind. bind is the only caller of the private constructor and calls it only after all thirteen
 * ids resolve; otherwise it throws, naming the first id that did not. Nothing is stored besides
 * the view references, so one binding belongs to one inflated hierarchy.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.popup.PopupView;
import at.zaldano.android.ui.shared.CountdownView;
import at.zaldano.android.ui.shared.WeatherView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it. The top element of the
   * hierarchy must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clEventData;

  @NonNull
  public final ConstraintLayout clEventDataContainer;

  @NonNull
  public final ConstraintLayout clEventTitleContainer;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final CountdownView countdownEvent;

  @NonNull
  public final AppCompatImageView ivBrokeGlass;

  @NonNull
  public final AppCompatImageView ivBull;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final PopupView popupView;

  @NonNull
  public final SwipeRefreshLayout refreshHomeLayout;

  @NonNull
  public final RecyclerView rvEventData;

  @NonNull
  public final AppCompatTextView tvUpcomingEventTitle;

  @NonNull
  public final WeatherView weatherEvent;

  /**
   * The parameter order mirrors the lookup order in bind. Every field is final and is assigned
   * once here.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clEventData, @NonNull ConstraintLayout clEventDataContainer,
      @NonNull ConstraintLayout clEventTitleContainer, @NonNull ConstraintLayout clHeader,
      @NonNull CountdownView countdownEvent, @NonNull AppCompatImageView ivBrokeGlass,
      @NonNull AppCompatImageView ivBull, @NonNull AppCompatImageView ivLogo,
      @NonNull PopupView popupView, @NonNull SwipeRefreshLayout refreshHomeLayout,
      @NonNull RecyclerView rvEventData, @NonNull AppCompatTextView tvUpcomingEventTitle,
      @NonNull WeatherView weatherEvent) {
    this.rootView = rootView;
    this.clEventData = clEventData;
    this.clEventDataContainer = clEventDataContainer;
    this.clEventTitleContainer = clEventTitleContainer;
    this.clHeader = clHeader;
    this.countdownEvent = countdownEvent;
    this.ivBrokeGlass = ivBrokeGlass;
    this.ivBull = ivBull;
    this.ivLogo = ivLogo;
    this.popupView = popupView;
    this.refreshHomeLayout = refreshHomeLayout;
    this.rvEventData = rvEventData;
    this.tvUpcomingEventTitle = tvUpcomingEventTitle;
    this.weatherEvent = weatherEvent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's root, not parent.
    // Attaching happens in the next lines only when asked, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be named in the exception.
    int id;
    // Thirteen lookups run in a fixed order, with cl_event_data first and weather_event last. The
    // first null stops the search, so restoring one missing view can reveal the next missing one
    // on the following run.
    missingId: {
      id = R.id.cl_event_data;
      ConstraintLayout clEventData = ViewBindings.findChildViewById(rootView, id);
      if (clEventData == null) {
        break missingId;
      }

      id = R.id.cl_event_data_container;
      ConstraintLayout clEventDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEventDataContainer == null) {
        break missingId;
      }

      id = R.id.cl_event_title_container;
      ConstraintLayout clEventTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (clEventTitleContainer == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.countdown_event;
      // This lookup is typed to the app's CountdownView, so a view with this id but of a different
      // class would fail with ClassCastException instead of the missing-view error.
      CountdownView countdownEvent = ViewBindings.findChildViewById(rootView, id);
      if (countdownEvent == null) {
        break missingId;
      }

      id = R.id.iv_broke_glass;
      AppCompatImageView ivBrokeGlass = ViewBindings.findChildViewById(rootView, id);
      if (ivBrokeGlass == null) {
        break missingId;
      }

      id = R.id.iv_bull;
      AppCompatImageView ivBull = ViewBindings.findChildViewById(rootView, id);
      if (ivBull == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.popupView;
      // popupView is the one id in this method written in camelCase, and R.id.popupView must match
      // that exact name in the layout.
      PopupView popupView = ViewBindings.findChildViewById(rootView, id);
      if (popupView == null) {
        break missingId;
      }

      id = R.id.refresh_home_layout;
      SwipeRefreshLayout refreshHomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshHomeLayout == null) {
        break missingId;
      }

      id = R.id.rv_event_data;
      RecyclerView rvEventData = ViewBindings.findChildViewById(rootView, id);
      if (rvEventData == null) {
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

      // The root cast runs only after all thirteen views are found, so a wrong root type surfaces
      // as ClassCastException, not NullPointerException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clEventData, clEventDataContainer,
          clEventTitleContainer, clHeader, countdownEvent, ivBrokeGlass, ivBull, ivLogo, popupView,
          refreshHomeLayout, rvEventData, tvUpcomingEventTitle, weatherEvent);
    }
    // For example, with iv_bull absent, the first six lookups pass, id ends as R.id.iv_bull, and
    // getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
