/*
 * Holds a news item's raw date strings and derives a display form of the published date.
 */
package at.zaldano.android.data.news.model

import com.squareup.moshi.JsonClass
import java.text.SimpleDateFormat
import java.util.Locale

@JsonClass(generateAdapter = true)
data class NewsDate(val published: String?, val lastEdited: String) {
    val publishedFormatted: String? get() {
        return published?.let { date ->
            val newFormat = SimpleDateFormat("dd. MMM yyyy", Locale.getDefault())

            // Input must start with yyyy-MM-dd or parse throws ParseException; the output is the
            // day, a dot, the abbreviated month and the year.
            val oldFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            oldFormat.parse(date)?.let { newFormat.format(it) }
        }
    }
}
