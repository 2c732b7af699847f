/*
 * Holds the countdown target read from key countdown_date as a required Long.
 */
package at.zaldano.android.data.popup

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PopupCountdown (
    @Json(name = "countdown_date") val countdownDate: Long,
)
