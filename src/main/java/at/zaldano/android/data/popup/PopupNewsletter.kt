/*
 * Holds the newsletter signup settings read from JSON by a Moshi-generated adapter, including the
 * signup field, button text and result messages.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All properties are nullable, so a missing or null JSON key decodes to null instead of failing.
 */
@JsonClass(generateAdapter = true)
data class PopupNewsletter(
    @Json(name = "api_url") val apiUrl: String?,
    @Json(name = "success_message") val successMessage: String?,
    @Json(name = "error_message") val errorMessage: String?,
    @Json(name = "field") val field: PopupNewsletterField?,
    @Json(name = "button_label") val buttonLabel: String?,
    @Json(name = "small_text") val smallText: String?
)
