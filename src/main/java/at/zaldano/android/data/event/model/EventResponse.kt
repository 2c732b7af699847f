/*
 * Top-level event payload: the events list is non-null, while themes and categories may be null.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventResponse(
    val themes: List<EventTheme>?,
    val categories: List<EventCategory>?,
    val events: List<Event>
)
