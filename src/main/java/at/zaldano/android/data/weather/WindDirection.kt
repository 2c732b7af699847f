/*
 * Moshi-parsed wind direction, pairing a bearing in degrees with its text description.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WindDirection(
    @Json(name = "degrees") val degrees: Double,
    @Json(name = "description") val description: String
)
