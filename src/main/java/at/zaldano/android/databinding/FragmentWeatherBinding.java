/*
 * Holds typed references to the views of the fragment_weather layout: current-weather views, a
 * SwipeRefreshLayout, three RecyclerViews, three TextViews, a toolbar and a separator wrapped in
 * its own binding, under a LinearLayoutCompat root. Both inflate overloads end in bind, which
 * looks up all eleven children in a fixed order and throws on the first one missing. Since bind is
 * the only caller of the private constructor, each instance has every reference set.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.MainToolbar;

/**
 * A view binding for a {@link androidx.appcompat.widget.LinearLayoutCompat} layout file.
 */
public final class FragmentWeatherBinding implements ViewBinding {
  /**
   * Unlike most fragment bindings here, the root is a LinearLayoutCompat, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout clCurrentWeather;

  @NonNull
  public final AppCompatImageView ivCurrentWeatherCondition;

  @NonNull
  public final SwipeRefreshLayout refreshWeatherLayout;

  @NonNull
  public final RecyclerView rvWeatherConditions;

  @NonNull
  public final RecyclerView rvWeatherDayForecast;

  @NonNull
  public final RecyclerView rvWeatherHourForecast;

  @NonNull
  public final MainToolbar toolbar;

  @NonNull
  public final TextView tvCurrentCondition;

  @NonNull
  public final TextView tvCurrentTemperature;

  @NonNull
  public final TextView tvLocation;

  /**
   * A nested binding rather than a View, built in bind from the included separator's root.
   */
  @NonNull
  public final ViewSeparatorBinding vSeparator;

  private FragmentWeatherBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout clCurrentWeather,
      @NonNull AppCompatImageView ivCurrentWeatherCondition,
      @NonNull SwipeRefreshLayout refreshWeatherLayout, @NonNull RecyclerView rvWeatherConditions,
      @NonNull RecyclerView rvWeatherDayForecast, @NonNull RecyclerView rvWeatherHourForecast,
      @NonNull MainToolbar toolbar, @NonNull TextView tvCurrentCondition,
      @NonNull TextView tvCurrentTemperature, @NonNull TextView tvLocation,
      @NonNull ViewSeparatorBinding vSeparator) {
    this.rootView = rootView;
    this.clCurrentWeather = clCurrentWeather;
    this.ivCurrentWeatherCondition = ivCurrentWeatherCondition;
    this.refreshWeatherLayout = refreshWeatherLayout;
    this.rvWeatherConditions = rvWeatherConditions;
    this.rvWeatherDayForecast = rvWeatherDayForecast;
    this.rvWeatherHourForecast = rvWeatherHourForecast;
    this.toolbar = toolbar;
    this.tvCurrentCondition = tvCurrentCondition;
    this.tvCurrentTemperature = tvCurrentTemperature;
    this.tvLocation = tvLocation;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root instead of parent. Attaching is
    // done by addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id tracks the current one, so the error names the first
    // absent view. For example, if tv_location is missing, the first seven lookups succeed and the
    // block is left with id set to R.id.tv_location.
    missingId: {
      id = R.id.cl_current_weather;
      ConstraintLayout clCurrentWeather = ViewBindings.findChildViewById(rootView, id);
      if (clCurrentWeather == null) {
        break missingId;
      }

      id = R.id.iv_current_weather_condition;
      AppCompatImageView ivCurrentWeatherCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentWeatherCondition == null) {
        break missingId;
      }

      id = R.id.refresh_weather_layout;
      SwipeRefreshLayout refreshWeatherLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshWeatherLayout == null) {
        break missingId;
      }

      id = R.id.rv_weather_conditions;
      RecyclerView rvWeatherConditions = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherConditions == null) {
        break missingId;
      }

      id = R.id.rv_weather_day_forecast;
      RecyclerView rvWeatherDayForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherDayForecast == null) {
        break missingId;
      }

      id = R.id.rv_weather_hour_forecast;
      RecyclerView rvWeatherHourForecast = ViewBindings.findChildViewById(rootView, id);
      if (rvWeatherHourForecast == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MainToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_condition;
      TextView tvCurrentCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCondition == null) {
        break missingId;
      }

      id = R.id.tv_current_temperature;
      TextView tvCurrentTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTemperature == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.v_separator;
      // Found as a plain View because it is turned into a ViewSeparatorBinding just below.
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }
      // The nested bind runs last. Any exception it throws propagates directly instead of through
      // the missingId path.
      ViewSeparatorBinding binding_vSeparator = ViewSeparatorBinding.bind(vSeparator);

      // The cast requires the view given to bind to be a LinearLayoutCompat; any other type throws
      // ClassCastException here, after all the lookups succeeded.
      return new FragmentWeatherBinding((LinearLayoutCompat) rootView, clCurrentWeather,
          ivCurrentWeatherCondition, refreshWeatherLayout, rvWeatherConditions,
          rvWeatherDayForecast, rvWeatherHourForecast, toolbar, tvCurrentCondition,
          tvCurrentTemperature, tvLocation, binding_vSeparator);
    }
    // The name is resolved only on failure and appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
