/*
 * A news category read by Moshi. Categories form a tree through children, which may be null rather
 * than an empty list.
 */
package at.zaldano.android.data.news.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsCategory(val id: Long,
                        val type: String,
                        val title: String,
                        val desc: String,
                        val itemCount: Int,
                        val children: List<NewsCategory>?)
