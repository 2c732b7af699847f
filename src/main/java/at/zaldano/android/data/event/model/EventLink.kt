/*
 * Wraps one nullable link, read from the JSON key event_link.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EventLink(
    @Json(name = "event_link")
    val link: String?
)
