/*
 * Moshi model of a category; id and title are required, and hexColor reads the JSON key color.
 */
package at.zaldano.android.data.pitradio

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PitRadioCategory (
    val id: Long,
    val type: String?,
    val title: String,
    val desc: String?,
    @Json(name = "color") val hexColor: String?,
)
