/*
 * Top-level weather payload parsed by Moshi; each section is nullable, so a missing JSON key
 * leaves it null.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WeatherResponse(
    @Json(name = "current") val currentWeather: CurrentWeather?,
    @Json(name = "forecast_3_hours") val forecastToday: List<ForecastToday>?,
    @Json(name = "three_day_forecast") val forecastThreeDays: List<ForecastDay>?
)
