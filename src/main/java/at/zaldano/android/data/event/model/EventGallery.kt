/*
 * JSON model for an event gallery: a non-null list of event thumbnails.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventGallery (
        val items: List<EventThumbnail>
)
