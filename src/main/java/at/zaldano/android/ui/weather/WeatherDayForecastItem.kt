/*
 * Holds one day's forecast and its hourly entries. The mutable expanded flag records whether the
 * row is open.
 */
package at.zaldano.android.ui.weather

import androidx.annotation.DrawableRes

data class WeatherDayForecastItem(
    @DrawableRes val iconRes: Int,
    val temperature: String,
    val weekday: String,
    val hourlyForecastItem: List<WeatherForecastItem>,
    var expanded: Boolean = false
)
