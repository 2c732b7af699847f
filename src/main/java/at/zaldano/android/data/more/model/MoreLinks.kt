/*
 * Moshi model for a link entry with a featured flag, an optional thumbnail and optional nested
 * ChildLinks, mapped from snake_case keys.
 */
package at.zaldano.android.data.more.model

import at.zaldano.android.data.event.model.EventThumbnail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoreLinks(
    @Json(name = "is_featured")
    val isFeatured: Boolean,
    val title: String,
    val url: String,
    val thumbnail: EventThumbnail?,
    val children: List<ChildLink>?,
    @Json(name = "webview_url")
    val webViewUrl: String,
)
