/*
 * Holds one three-hour forecast slot decoded by Moshi; time stays the raw JSON string, and all
 * fields are required.
 */
package at.zaldano.android.data.weather

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastToday(
    @Json(name = "time") val time: String,
    @Json(name = "symbol_code") val symbolCode: Int,
    @Json(name = "temperature") val temperature: Temperature,
)
