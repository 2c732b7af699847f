package at.zaldano.android.utils.extensions

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes

/**
 * Highlights all keywords in the text with a given color
 *
 * @param highlightColor color resource for highlighting
 * @param keywords list of keywords to highlight
 */
fun TextView.highlightKeywords(@ColorRes highlightColor: Int, keywords: List<String>) {
    val spannable = SpannableString(this.text)
    // Matching is case-insensitive. Indices found in this lowercase copy are used as span
    // positions in the original text.
    val search = this.text.toString().lowercase()

    keywords.forEach {
        // Blank keywords are skipped. An empty one would match at the same index forever.
        if (it.isBlank()) {
            return@forEach
        }

        val searchFor = it.lowercase()

        var indexOf = search.indexOf(searchFor, 0)

        while (indexOf >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(context.getColor(highlightColor)),
                (indexOf),
                (indexOf + it.length),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // The search resumes after the match, so overlapping matches are not highlighted. For
            // example, "aa" in "aaa" gets one span, at 0.
            indexOf = search.indexOf(searchFor, indexOf + it.length)
        }
    }

    // SpannableString copies any spans already on the text, so earlier styling is kept.
    this.text = spannable
}

/**
 * Extension function to simplify setting an event click listener
 * for a range inside the [TextView]'s text.
 *
 * To achieve this, the span of the matched word to be clickable and add a click listener to it
 *
 * @param links a pair of strings to match and the listener for it
 */
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1

    // setup links
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = textPaint.linkColor
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Clears the selection LinkMovementMethod leaves on the tapped link. The cast
                // relies on the SPANNABLE buffer set below.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts after the previous link's start, so links must be given in text
        // order, and a repeated word maps to its successive occurrences. A missing word gives -1,
        // and setSpan throws IndexOutOfBoundsException.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        spannableString.setSpan(
            clickableSpan,
            startIndexOfLink,
            startIndexOfLink + link.first.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    // ClickableSpan receives taps only with this movement method.
    this.movementMethod = LinkMovementMethod.getInstance()
    // The SPANNABLE buffer type keeps getText() castable to Spannable in onClick.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
