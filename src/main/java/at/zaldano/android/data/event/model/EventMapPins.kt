/*
 * Map pin data for an event. The snake_case JSON keys become parentId, theme and pins; only theme
 * is nullable.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventMapPins(
    @Json(name = "parent_event_id")
    val parentId: Long,
    @Json(name = "parent_event_theme")
    val theme: EventTheme?,
    val id: Long,
    @Json(name = "pin_categories")
    val pins: List<PinCategory>
)
