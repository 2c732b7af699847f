/*
 * Binds the weather layout to an object holding its ConstraintLayout root, one image view, three
 * text views and a nested ConstraintLayout whose id is root. The inflate overloads build the view
 * and pass it to bind. bind resolves the children one at a time in a fixed order and throws on the
 * first absent id; the resulting object never changes.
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

public final class ElementWeatherViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWeather;

  /**
   * Filled by looking up R.id.root below the root view, not from rootView, which is what getRoot
   * returns; the two names must not be confused.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvCondition;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvTemperature;

  private ElementWeatherViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWeather, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvCondition, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvTemperature) {
    this.rootView = rootView;
    this.ivWeather = ivWeather;
    this.root = root;
    this.tvCondition = tvCondition;
    this.tvLocation = tvLocation;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementWeatherViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementWeatherViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only supplies layout params.
    // attachToParent true with parent null throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.element_weather_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementWeatherViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still set in "id".
    int id;
    missingId: {
      id = R.id.iv_weather;
      AppCompatImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      // If this lookup fails after iv_weather succeeded, the exception message names the id root,
      // in the form package:id/root.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.tv_condition;
      AppCompatTextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      AppCompatTextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after every lookup has passed.
      return new ElementWeatherViewBinding((ConstraintLayout) rootView, ivWeather, root,
          tvCondition, tvLocation, tvTemperature);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
