/*
 * Moshi model pairing the FAQ entries with the categories from faq_available_categories.
 */
package at.zaldano.android.data.more.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqData(
    val faq: List<FaqItem>,
    @Json(name = "faq_available_categories")
    val categories: List<FaqCategory>,
)
