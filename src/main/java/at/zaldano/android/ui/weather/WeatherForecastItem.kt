/*
 * Holds one hourly forecast entry: an icon resource and two display strings.
 */
package at.zaldano.android.ui.weather

import androidx.annotation.DrawableRes

data class WeatherForecastItem(
    @DrawableRes val iconRes: Int,
    val temperature: String,
    val dateTime: String
)
