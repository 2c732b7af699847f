/*
 * Button target href and label text, both required when Moshi parses the button.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopupButton (
    val href: String,
    val label: String,
)
