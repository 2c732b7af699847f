/*
 * One popup as Moshi parses it; every content part is nullable and may be absent.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The id comes from key popup_id and is required, so Moshi's generated adapter fails without it.
 */
@JsonClass(generateAdapter = true)
data class Popup (
    @Json(name = "popup_id") val id: String,
    val type: String?,
    val image: PopupImages?,
    val headline: PopupHeadline?,
    val text: String?,
    val button: PopupButton?,
    val newsletter: PopupNewsletter?,
    val countdown: PopupCountdown?,
)
