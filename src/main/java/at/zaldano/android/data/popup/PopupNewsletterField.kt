/*
 * Describes one input field of the newsletter form, read from JSON.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.JsonClass

/**
 * None of these properties is nullable, so the generated adapter rejects JSON that lacks any key.
 */
@JsonClass(generateAdapter = true)
data class PopupNewsletterField(
    val required: Boolean, val name: String,
    val label: String, val type: String
)
