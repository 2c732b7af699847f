/*
 * Holds what the current weather view shows: an icon drawable resource and three display strings.
 */
package at.zaldano.android.ui.weather

import androidx.annotation.DrawableRes

data class CurrentWeather(
    @DrawableRes val iconRes: Int,
    val conditionDescription: String,
    val temperature: String,
    val location: String
)
