/*
 * Moshi-decoded gallery payload with the parent event id and optional theme; gallery is non-null,
 * so Moshi requires it.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalleryResponse(
    @Json(name = "parent_event_id") val parentId: Long,
    @Json(name = "parent_event_theme") val theme: EventTheme?,
    val gallery: EventGallery
)
