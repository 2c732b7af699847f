/*
 * Theme metadata in which every field is nullable; the JSON key color is read into hexColor.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventTheme(
    val id: Long?,
    val type: String?,
    val title: String?,
    val slug: String?,
    val desc: String?,
    @Json(name = "color")
    val hexColor: String?,
    val itemCount: Int?
)
