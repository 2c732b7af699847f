/*
 * Wraps the list of image sources, each a source string with its width.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopupImages (
    val sources: List<PopupImageSource>,
)
