/*
 * A news entry read by Moshi, which maps the JSON keys id and webview_url onto newsId and
 * webViewUrl.
 */
package at.zaldano.android.data.news.model

import at.zaldano.android.data.event.model.EventThumbnail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only dates and thumbnail may be null; the generated adapter fails if the other fields are
 * missing or null.
 */
@JsonClass(generateAdapter = true)
data class News(@Json(name = "id") val newsId: Long,
                val title: String,
                val type: String,
                val dates: NewsDate?,
                val thumbnail: EventThumbnail?,
                @Json(name = "webview_url") val webViewUrl: String,
                val categories: List<Long>)
