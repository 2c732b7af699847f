/*
 * Holds current weather conditions that Moshi decodes from JSON, with each property bound to its
 * snake_case key and nested objects read by their own adapters.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are non-null, so a missing or null key makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class CurrentWeather(
    @Json(name = "location") val location: String,
    @Json(name = "symbol_code") val symbolCode: Int,
    @Json(name = "symbol_description") val symbolDescription: String,
    @Json(name = "temperature") val temperature: Double,
    @Json(name = "wind_gust") val windGust: WindGust,
    @Json(name = "wind_direction") val windDirection: WindDirection,
    @Json(name = "humidity") val humidity: Double,
    @Json(name = "precipitation_probability") val precipitationProbability: PrecipitationProbability,
)
