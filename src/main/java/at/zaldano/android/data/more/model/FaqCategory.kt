/*
 * Moshi model for an FAQ category with id, title, slug and description.
 */
package at.zaldano.android.data.more.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqCategory(
    val id: Long,
    val title: String,
    val slug: String,
    val desc: String,
)
