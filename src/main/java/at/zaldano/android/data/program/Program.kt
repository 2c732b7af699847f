/*
 * Moshi model of one event program entry, with snake_case JSON keys mapped onto camelCase fields;
 * only id and dateFrom are required strings, and favourite falls back to false when the key is
 * absent.
 */
package at.zaldano.android.data.program

import android.content.Context
import android.graphics.Color

import at.zaldano.android.R
import at.zaldano.android.data.event.model.EventTheme

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Program(
    val id: String,
    val title: String?,
    val favourite: Boolean = false,
    val description: String?,
    @Json(name = "category")
    val categoryId: String?,
    @Json(name = "date_from")
    val dateFrom: String,
    @Json(name = "date_to")
    val dateTo: String?,
    @Json(name = "old_date_from") val oldDateFrom: String?,
    @Json(name = "old_date_to") val oldDateTo: String?,
    val theme: EventTheme?,
    val location: EventLocation?,
    @Json(name = "webview_url") val url: String?,

    @Json(name = "badge_label") val badgeLabel: String?,
    @Json(name = "badge_color") val badgeColor: String?,
    @Json(name = "isCancelled") val isCancelled: Boolean?
) {
    /**
     * "red" maps to brand_red, "yellow" maps to a literal hex color, and null or any other value
     * maps to brand_blue, so a color is always returned.
     */
    fun parsedBadgeColor(context: Context): Int = when (badgeColor) {
        "red" -> context.getColor(R.color.brand_red)
        "yellow" -> Color.parseColor("#FF7F00")
        else -> context.getColor(R.color.brand_blue)
    }

}
