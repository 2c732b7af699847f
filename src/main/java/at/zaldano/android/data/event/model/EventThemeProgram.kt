/*
 * Moshi-decoded program payload holding the program items together with the themes and locations
 * they use, plus the optional parent theme.
 */
package at.zaldano.android.data.event.model

import at.zaldano.android.data.program.EventLocation
import at.zaldano.android.data.program.Program
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the checklist and FAQ models it carries no parent event id; each list is nullable, so an
 * absent array decodes to null rather than empty.
 */
@JsonClass(generateAdapter = true)
data class EventThemeProgram(
    @Json(name = "parent_event_theme") val theme: EventTheme?,
    @Json(name = "program_item_themes") val programThemes: List<EventTheme>?,
    @Json(name = "program_item_locations") val programLocations: List<EventLocation>?,
    val id: Long,
    val title: String,
    @Json(name = "program_items") val program: List<Program>?
)
