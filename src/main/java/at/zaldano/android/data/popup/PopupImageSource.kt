/*
 * Pairs an image source string with its width; Moshi requires both fields.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopupImageSource (
    val src: String,
    val width: Int,
)
