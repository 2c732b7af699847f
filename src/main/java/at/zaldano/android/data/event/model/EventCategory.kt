/*
 * Moshi-mapped category of an event; the JSON must supply id and title, and the other fields may
 * be absent.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventCategory(
    val id: Long,
    val type: String?,
    val title: String,
    val slug: String?,
    val desc: String?,
    val itemCount: Int?
)
