/*
 * Moshi model of one glossary entry, in which every field except id may be null.
 */
package at.zaldano.android.data.glossary.model

import at.zaldano.android.data.event.model.EventThumbnail

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The JSON key webview_url maps to webviewUrl, and a missing id fails decoding.
 */
@JsonClass(generateAdapter = true)
data class Glossary(
    val id: String,
    val title: String?,
    val content: String?,
    val type: String?,
    val dates: Dates?,
    val thumbnail: EventThumbnail?,
    val categories: List<Int>?,
    @Json(name = "webview_url") val webviewUrl: String?,
)
