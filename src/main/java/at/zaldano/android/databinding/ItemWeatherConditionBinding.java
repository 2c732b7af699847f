/*
 * Holds typed references to the label and value TextViews of the weather condition item layout,
 * under a ConstraintLayout root. Both inflate overloads lead into bind. bind resolves the two ids
 * in order and either builds the holder or throws, naming the first id it could not find.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;

public final class ItemWeatherConditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvWeatherConditionLabel;

  @NonNull
  public final TextView tvWeatherConditionValue;

  private ItemWeatherConditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvWeatherConditionLabel, @NonNull TextView tvWeatherConditionValue) {
    this.rootView = rootView;
    this.tvWeatherConditionLabel = tvWeatherConditionLabel;
    this.tvWeatherConditionValue = tvWeatherConditionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeatherConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeatherConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from the parent. false keeps
    // the returned view as the item root instead of the parent, so bind searches the correct
    // subtree.
    View root = inflater.inflate(R.layout.item_weather_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeatherConditionBinding bind(@NonNull View view) {
    int id;
    // The label is looked up before the value, and the block breaks at the first null. So if both
    // views are absent, the exception names the label's id, not the value's. The fields are final,
    // so one holder is tied to the single view it was bound to.
    missingId: {
      id = R.id.tv_weather_condition_label;
      TextView tvWeatherConditionLabel = ViewBindings.findChildViewById(view, id);
      if (tvWeatherConditionLabel == null) {
        break missingId;
      }

      id = R.id.tv_weather_condition_value;
      TextView tvWeatherConditionValue = ViewBindings.findChildViewById(view, id);
      if (tvWeatherConditionValue == null) {
        break missingId;
      }

      return new ItemWeatherConditionBinding((ConstraintLayout) view, tvWeatherConditionLabel,
          tvWeatherConditionValue);
    }
    // getResourceName gives "package:type/entry", for example
    // "at.zaldano.android:id/tv_weather_condition_value" when only the value view is
    // absent.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
