/*
 * Wraps the hour forecast item layout, exposing its icon, temperature text and time text as final
 * fields over a ConstraintLayout root. Both inflate overloads end in bind. bind can also be called
 * on its own for a view inflated elsewhere, and it checks the three ids in turn.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemWeatherHourForecastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id iv_forecast must be an AppCompatImageView or a subclass. Otherwise the
   * generic lookup result fails with a ClassCastException when it is assigned to this type.
   */
  @NonNull
  public final AppCompatImageView ivForecast;

  @NonNull
  public final TextView tvWeatherForecastTemperature;

  @NonNull
  public final TextView tvWeatherForecastTime;

  private ItemWeatherHourForecastBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivForecast, @NonNull TextView tvWeatherForecastTemperature,
      @NonNull TextView tvWeatherForecastTime) {
    this.rootView = rootView;
    this.ivForecast = ivForecast;
    this.tvWeatherForecastTemperature = tvWeatherForecastTemperature;
    this.tvWeatherForecastTime = tvWeatherForecastTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherHourForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherHourForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the same bind path serves both the attached and the
    // detached case.
    View root = inflater.inflate(R.layout.item_weather_hour_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherHourForecastBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.iv_forecast;
      AppCompatImageView ivForecast = ViewBindings.findChildViewById(view, id);
      if (ivForecast == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_temperature;
      TextView tvWeatherForecastTemperature = ViewBindings.findChildViewById(view, id);
      if (tvWeatherForecastTemperature == null) {
        break missingId;
      }

      id = R.id.tv_weather_forecast_time;
      TextView tvWeatherForecastTime = ViewBindings.findChildViewById(view, id);
      if (tvWeatherForecastTime == null) {
        break missingId;
      }

      // This line is reached only when all three lookups returned non-null. The root cast assumes
      // a ConstraintLayout and throws a ClassCastException otherwise.
      return new ItemWeatherHourForecastBinding((ConstraintLayout) view, ivForecast,
          tvWeatherForecastTemperature, tvWeatherForecastTime);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
