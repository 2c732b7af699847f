/*
 * Moshi-parsed wind gust: a numeric value plus its unit string.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WindGust(
    @Json(name = "value") val value: Double,
    @Json(name = "unit") val unit: String
)
