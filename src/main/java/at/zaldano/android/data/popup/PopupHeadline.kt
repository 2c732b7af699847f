/*
 * Headline label text plus a tag string, both required when Moshi parses it.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopupHeadline (
    val label: String,
    val tag: String,
)
