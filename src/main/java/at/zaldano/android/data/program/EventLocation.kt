/*
 * Moshi-parsed event location; the JSON "color" key fills hexColor, and title and desc may be
 * null.
 */
package at.zaldano.android.data.program

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventLocation(
    val id: Long,
    val title: String?,
    val slug: String,
    val desc: String?,
    @Json(name = "color") val hexColor: String?
)
