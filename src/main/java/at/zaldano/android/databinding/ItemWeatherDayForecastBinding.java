/*
 * Binds the day forecast item layout: two image views, a nested RecyclerView and two text views,
 * all under a ConstraintLayout root. inflate creates the layout and delegates to bind. bind
 * resolves the five children in a fixed order, stops at the first absent one and throws with its
 * resource name. Every field is final and set once in the private constructor, so bind is the only
 * way to get an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemWeatherDayForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivForecastDayArrow;

  @NonNull
  public final AppCompatImageView ivForecastWeather;

  /**
   * Only the RecyclerView reference is stored. Nothing here sets an adapter or layout manager, so
   * the caller must provide both before items can show.
   */
  @NonNull
  public final RecyclerView rvForecastDayHourlyForecast;

  @NonNull
  public final AppCompatTextView tvForecastDay;

  @NonNull
  public final AppCompatTextView tvForecastTemperature;

  private ItemWeatherDayForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivForecastDayArrow, @NonNull AppCompatImageView ivForecastWeather,
      @NonNull RecyclerView rvForecastDayHourlyForecast, @NonNull AppCompatTextView tvForecastDay,
      @NonNull AppCompatTextView tvForecastTemperature) {
    this.rootView = rootView;
    this.ivForecastDayArrow = ivForecastDayArrow;
    this.ivForecastWeather = ivForecastWeather;
    this.rvForecastDayHourlyForecast = rvForecastDayHourlyForecast;
    this.tvForecastDay = tvForecastDay;
    this.tvForecastTemperature = tvForecastTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherDayForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build LayoutParams for the root. The root's XML layout_
    // width and height attributes are then ignored until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherDayForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_weather_day_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherDayForecastBinding bind(@NonNull View view) {
    int id;
    // The lookup order is arrow, weather icon, list, day text, temperature text. For example, if
    // both tv_forecast_day and tv_forecast_temperature are missing, the message names only
    // tv_forecast_day, because the block breaks at the first null.
    missingId: {
      id = R.id.iv_forecast_day_arrow;
      AppCompatImageView ivForecastDayArrow = ViewBindings.findChildViewById(view, id);
      if (ivForecastDayArrow == null) {
        break missingId;
      }

      id = R.id.iv_forecast_weather;
      AppCompatImageView ivForecastWeather = ViewBindings.findChildViewById(view, id);
      if (ivForecastWeather == null) {
        break missingId;
      }

      id = R.id.rv_forecast_day_hourly_forecast;
      RecyclerView rvForecastDayHourlyForecast = ViewBindings.findChildViewById(view, id);
      if (rvForecastDayHourlyForecast == null) {
        break missingId;
      }

      id = R.id.tv_forecast_day;
      AppCompatTextView tvForecastDay = ViewBindings.findChildViewById(view, id);
      if (tvForecastDay == null) {
        break missingId;
      }

      id = R.id.tv_forecast_temperature;
      AppCompatTextView tvForecastTemperature = ViewBindings.findChildViewById(view, id);
      if (tvForecastTemperature == null) {
        break missingId;
      }

      return new ItemWeatherDayForecastBinding((ConstraintLayout) view, ivForecastDayArrow,
          ivForecastWeather, rvForecastDayHourlyForecast, tvForecastDay, tvForecastTemperature);
    }
    // The id always comes from R, so getResourceName can resolve it into the package:type/entry
    // form used in the exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
