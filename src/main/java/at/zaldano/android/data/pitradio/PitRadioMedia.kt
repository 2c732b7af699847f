/*
 * Media with an optional thumbnail image and a video id read from key video_id.
 */
package at.zaldano.android.data.pitradio

import at.zaldano.android.data.event.model.EventThumbnail
import com.squareup.moshi.Json

data class PitRadioMedia (
    val image: EventThumbnail?,
    @Json(name = "video_id") val videoId: String?,
)
