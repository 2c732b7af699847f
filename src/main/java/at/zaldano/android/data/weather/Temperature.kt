/*
 * Moshi model that reads the JSON field "average" into averageTemperature.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Temperature(
    @Json(name = "average") val averageTemperature: Double,
)
