/*
 * Moshi-parsed map pin with an id, title, location, optional thumbnail image and optional color.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Pin(
    val id: String,
    val title: String,
    val location: PinLocation,
    val image: EventThumbnail?,
    val color: String?
)
