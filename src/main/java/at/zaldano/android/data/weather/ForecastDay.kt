/*
 * Holds one forecast day decoded by Moshi; its three-hour entries reuse ForecastToday and may be
 * null or absent, while every other field is required.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastDay(
    @Json(name = "date") val date: String,
    @Json(name = "weekday") val weekday: String,
    @Json(name = "symbol_code") val symbolCode: Int,
    @Json(name = "temperature") val temperature: Temperature,
    @Json(name = "three_hour_forecast") val hourlyForecast: List<ForecastToday>?,
)
