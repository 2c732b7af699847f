/*
 * Moshi model for one FAQ entry, whose category arrives as a nullable string id.
 */
package at.zaldano.android.data.more.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FaqItem(
    val id: Long?,
    val question: String,
    val answer: String,
    @Json(name = "category")
    val categoryId: String?,
) {
    /**
     * Keeps the answer from its last "</style>" onward, with the tag included, so
     * "<style>a{}</style><p>Hi</p>" gives "</style><p>Hi</p>".
     */
    val formattedAnswer: String get() =
        if (answer.contains("</style>")) {
            answer.substring(answer.lastIndexOf("</style>"))
        } else {
            answer
        }
}
