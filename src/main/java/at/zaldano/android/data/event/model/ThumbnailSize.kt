/*
 * Moshi-parsed single thumbnail with its src string, width and height.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ThumbnailSize(
    val src: String,
    val width: Int,
    val height: Int
)
