/*
 * Gives typed access to the element_countdown layout: a ConstraintLayout root with a calendar
 * image and, for days, hours, minutes and seconds each, a container, a label, a TextSwitcher count
 * and a DottedDividerView separator. The inflate overloads create the layout and pass it to bind,
 * which looks up all seventeen children by id in a fixed order. Only when every lookup succeeds is
 * the private constructor called, so each public field of an instance is non-null; otherwise bind
 * throws naming the first missing id.
 */
package at.zaldano.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import at.zaldano.android.R;
import at.zaldano.android.ui.shared.DottedDividerView;

public final class ElementCountdownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other cl fields, which are ConstraintLayouts, this one is an AppCompatImageView and
   * so has no child views of its own.
   */
  @NonNull
  public final AppCompatImageView clCalendar;

  @NonNull
  public final ConstraintLayout clDay;

  @NonNull
  public final ConstraintLayout clHours;

  @NonNull
  public final ConstraintLayout clMinutes;

  @NonNull
  public final ConstraintLayout clSeconds;

  @NonNull
  public final AppCompatTextView tvDayLabel;

  /**
   * The four count fields are TextSwitchers: TextSwitcher.setText writes the text into the hidden
   * child and switches to it, playing any in and out animations, while setCurrentText changes the
   * visible child without switching.
   */
  @NonNull
  public final TextSwitcher tvDaysCount;

  @NonNull
  public final TextSwitcher tvHoursCount;

  @NonNull
  public final AppCompatTextView tvHoursLabel;

  @NonNull
  public final TextSwitcher tvMinutesCount;

  @NonNull
  public final AppCompatTextView tvMinutesLabel;

  @NonNull
  public final TextSwitcher tvSecondsCount;

  @NonNull
  public final AppCompatTextView tvSecondsLabel;

  @NonNull
  public final DottedDividerView vSeparatorDays;

  @NonNull
  public final DottedDividerView vSeparatorHours;

  @NonNull
  public final DottedDividerView vSeparatorMinutes;

  @NonNull
  public final DottedDividerView vSeparatorSeconds;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor just stores the references.
   */
  private ElementCountdownBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final AppCompatImageView clCalendar, @NonNull final ConstraintLayout clDay,
      @NonNull final ConstraintLayout clHours, @NonNull final ConstraintLayout clMinutes,
      @NonNull final ConstraintLayout clSeconds, @NonNull final AppCompatTextView tvDayLabel,
      @NonNull final TextSwitcher tvDaysCount, @NonNull final TextSwitcher tvHoursCount,
      @NonNull final AppCompatTextView tvHoursLabel, @NonNull final TextSwitcher tvMinutesCount,
      @NonNull final AppCompatTextView tvMinutesLabel, @NonNull final TextSwitcher tvSecondsCount,
      @NonNull final AppCompatTextView tvSecondsLabel,
      @NonNull final DottedDividerView vSeparatorDays,
      @NonNull final DottedDividerView vSeparatorHours,
      @NonNull final DottedDividerView vSeparatorMinutes,
      @NonNull final DottedDividerView vSeparatorSeconds) {
    this.rootView = rootView;
    this.clCalendar = clCalendar;
    this.clDay = clDay;
    this.clHours = clHours;
    this.clMinutes = clMinutes;
    this.clSeconds = clSeconds;
    this.tvDayLabel = tvDayLabel;
    this.tvDaysCount = tvDaysCount;
    this.tvHoursCount = tvHoursCount;
    this.tvHoursLabel = tvHoursLabel;
    this.tvMinutesCount = tvMinutesCount;
    this.tvMinutesLabel = tvMinutesLabel;
    this.tvSecondsCount = tvSecondsCount;
    this.tvSecondsLabel = tvSecondsLabel;
    this.vSeparatorDays = vSeparatorDays;
    this.vSeparatorHours = vSeparatorHours;
    this.vSeparatorMinutes = vSeparatorMinutes;
    this.vSeparatorSeconds = vSeparatorSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElementCountdownBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElementCountdownBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // When parent is given it supplies layout params without attaching; attachToParent true then
    // adds the root afterwards and needs a non-null parent.
    final View root = inflater.inflate(R.layout.element_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElementCountdownBinding bind(@NonNull final View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run as declared: calendar image, the four containers, the label and count views,
      // then the four separators. With several views missing, only the first in this order is
      // reported, so fixing one can surface another on the next run.
      id = R.id.cl_calendar;
      AppCompatImageView clCalendar = ViewBindings.findChildViewById(rootView, id);
      if (clCalendar == null) {
        break missingId;
      }

      id = R.id.cl_day;
      ConstraintLayout clDay = ViewBindings.findChildViewById(rootView, id);
      if (clDay == null) {
        break missingId;
      }

      id = R.id.cl_hours;
      ConstraintLayout clHours = ViewBindings.findChildViewById(rootView, id);
      if (clHours == null) {
        break missingId;
      }

      id = R.id.cl_minutes;
      ConstraintLayout clMinutes = ViewBindings.findChildViewById(rootView, id);
      if (clMinutes == null) {
        break missingId;
      }

      id = R.id.cl_seconds;
      ConstraintLayout clSeconds = ViewBindings.findChildViewById(rootView, id);
      if (clSeconds == null) {
        break missingId;
      }

      id = R.id.tv_day_label;
      AppCompatTextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      // findChildViewById searches below the root rather than only its direct children, so these
      // views may sit inside the containers; the result is narrowed to TextSwitcher, and a view of
      // another type with this id throws ClassCastException.
      id = R.id.tv_days_count;
      TextSwitcher tvDaysCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysCount == null) {
        break missingId;
      }

      id = R.id.tv_hours_count;
      TextSwitcher tvHoursCount = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursCount == null) {
        break missingId;
      }

      id = R.id.tv_hours_label;
      AppCompatTextView tvHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursLabel == null) {
        break missingId;
      }

      id = R.id.tv_minutes_count;
      TextSwitcher tvMinutesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesCount == null) {
        break missingId;
      }

      id = R.id.tv_minutes_label;
      AppCompatTextView tvMinutesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutesLabel == null) {
        break missingId;
      }

      id = R.id.tv_seconds_count;
      TextSwitcher tvSecondsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsCount == null) {
        break missingId;
      }

      id = R.id.tv_seconds_label;
      AppCompatTextView tvSecondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondsLabel == null) {
        break missingId;
      }

      id = R.id.v_separator_days;
      DottedDividerView vSeparatorDays = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorDays == null) {
        break missingId;
      }

      id = R.id.v_separator_hours;
      DottedDividerView vSeparatorHours = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorHours == null) {
        break missingId;
      }

      id = R.id.v_separator_minutes;
      DottedDividerView vSeparatorMinutes = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorMinutes == null) {
        break missingId;
      }

      id = R.id.v_separator_seconds;
      DottedDividerView vSeparatorSeconds = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorSeconds == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the root itself is cast, so it must be a
      // ConstraintLayout.
      return new ElementCountdownBinding((ConstraintLayout) rootView, clCalendar, clDay, clHours,
          clMinutes, clSeconds, tvDayLabel, tvDaysCount, tvHoursCount, tvHoursLabel, tvMinutesCount,
          tvMinutesLabel, tvSecondsCount, tvSecondsLabel, vSeparatorDays, vSeparatorHours,
          vSeparatorMinutes, vSeparatorSeconds);
    }
    // id still holds the value from the lookup that broke out, and getResourceName turns it into
    // the readable resource name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
