/*
 * The top-level news payload, holding the category tree next to the flat list of news entries.
 */
package at.zaldano.android.data.news.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsResponse(val categories: List<NewsCategory>, val news: List<News>)
