/*
 * Pairs a numeric precipitation probability with its unit string; Moshi requires both when
 * decoding.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrecipitationProbability(
    @Json(name = "value") val value: Double,
    @Json(name = "unit") val unit: String,
)
