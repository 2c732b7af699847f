/*
 * Holds one pit radio entry and renders it as an HTML fragment using the ui.pitradio helper
 * functions, leaving out any field that is absent.
 */
package at.zaldano.android.data.pitradio

import android.content.Context

import at.zaldano.android.ui.pitradio.categoryHtml
import at.zaldano.android.ui.pitradio.ctaHtml
import at.zaldano.android.ui.pitradio.dateAgoHtml
import at.zaldano.android.ui.pitradio.imageHtml
import at.zaldano.android.ui.pitradio.textHtml
import at.zaldano.android.ui.pitradio.titleHtml
import at.zaldano.android.ui.pitradio.videoHtml

data class PitRadio(
    val id: String,
    val title: String?,
    val text: String?,
    val date: String?,
    val media: PitRadioMedia?,
    val categories: List<PitRadioCategory>,
    val cta: PitRadioCTA?
) {

    fun convertToHtml(context: Context, includeImages: Boolean = true, includeCTA: Boolean = true): String {

        // The CTA is rendered only when both title and url are present; otherwise it is an empty
        // string, which adds nothing to the output.
        val ctaHtml = if (cta?.title != null && cta.url != null) {
            ctaHtml(cta.title, cta.url)
        } else ""

        // Only the first category is shown; an empty list passes null to categoryHtml.
        val categoryHtml = categoryHtml(categories.firstOrNull())
        val titleHtml = title?.let { titleHtml(it) }
        val dateHtml = date?.let { dateAgoHtml(context, it) }
        val textHtml = text?.let { textHtml(it) }
        // Prefers the small image size, then falls back to medium, then to large.
        val imageSize = media?.image?.sizes?.small ?: media?.image?.sizes?.medium
        ?: media?.image?.sizes?.large

        val imageHtmlFinal = if (includeImages) {
            imageSize?.let { imageHtml(it) }
        } else {
            null
        }

        val videoHtml = media?.videoId?.let {
            videoHtml(it)
        }

        // listOfNotNull drops the absent parts, so the item and content divs always wrap whatever
        // remains, and the parts are joined with no separator.
        return listOfNotNull(
            "<div class='item'>",
            categoryHtml,
            "<div class='content'>",
            titleHtml,
            dateHtml,
            textHtml,
            imageHtmlFinal,
            if (includeImages) { videoHtml } else null,
            if (includeCTA) ctaHtml else null,
            "</div></div>"
        ).joinToString("")
    }

}
