/*
 * Moshi-decoded payload pairing an event's checklist items with the parent event id, its optional
 * theme and the checklist's own id.
 */
package at.zaldano.android.data.event.model

import at.zaldano.android.data.checklist.Checklist
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventThemeChecklist(
    @Json(name = "parent_event_id") val parentId: Long,
    @Json(name = "parent_event_theme") val theme: EventTheme?,
    val id: Long,
    @Json(name = "checklist_items") val checklist: List<Checklist>
)
