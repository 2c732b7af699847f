/*
 * Moshi-generated model for a pit radio response: the parent event's id, its optional theme,
 * optional categories and the required list of items.
 */
package at.zaldano.android.data.pitradio

import at.zaldano.android.data.event.model.EventTheme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventThemePitRadio(
    @Json(name = "parent_event_id") val parentId: Long,
    @Json(name = "parent_event_theme") val theme: EventTheme?,
    @Json(name = "categories") val categories: List<PitRadioCategory>?,
    @Json(name = "items") val pitRadios: List<PitRadio>
)
