/*
 * A text view that underlines each case-insensitive occurrence of a given substring by adding
 * CustomUnderlineSpan objects to its own text. init reads the substring, color, thickness and
 * spacing from XML and applies them through setTextUnderline. setTextUnderline stores its
 * arguments and replaces the text with the spannable built by getUnderlinedSpannableString. The
 * public fields can also be set directly, but they only take effect on the next setTextUnderline
 * call or spannable build.
 */
package com.zenderio.toolkit.kotlin.UI.elements

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zenderio.toolkit.ui.R

class UnderlinedTextView : AppCompatTextView {
    // Attributes
    var underlined: String? = null
    /**
     * Read once, after the superclass has applied the XML text attributes; later text color
     * changes don't update it.
     */
    var underlineColor: Int = currentTextColor
    var underlinedThickness: Float = 4f
    var underlinedSpacingExtra: Float = 0f
    internal lateinit var mPaint: Paint

    // region Constructor

    constructor(context: Context) : super(context) {
        this.init(context, null, 0)
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.init(context, attrs, 0)
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.init(context, attrs, defStyleAttr)
    }

    // endregion

    // region Private Functions
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.UnderlinedTextView, 0, 0).let { attributes ->
                underlined = attributes.getString(R.styleable.UnderlinedTextView_underline_text)
                underlineColor = attributes.getColor(R.styleable.UnderlinedTextView_underline_color, currentTextColor)
                underlinedThickness = attributes.getDimension(R.styleable.UnderlinedTextView_underline_thickness, 4f)
                underlinedSpacingExtra = attributes.getDimension(R.styleable.UnderlinedTextView_underline_spacing, 0f)

                attributes.recycle()
            }
        }

        // Applies the XML underline; nothing happens when the attribute is missing or blank.
        underlined.run { setTextUnderline(underlined) }
    }
    // endregion

    // region Public functions
    fun setTextUnderline(underlinedText: String?, color: Int = underlineColor, thickness: Float = underlinedThickness) {
        if (underlinedText == null || underlinedText.isNullOrBlank())
            return

        this.underlined = underlinedText
        this.underlineColor = color
        this.underlinedThickness = thickness

        // The spannable is rebuilt from the plain text, so any spans set earlier on the text are
        // not carried over.
        setText(getUnderlinedSpannableString())
    }

    fun getUnderlinedSpannableString(): SpannableString {
        val spanString = SpannableString(text.toString())

        spanString.apply {
            var start = 0
            var end = 0
            val chars = text.toString()
            // Each match is found without regard to case, starting after the previous match. For
            // "abcab" with "ab" the matches start at 0 and 3. The loop stops once no match is
            // found or the end of the text is reached; with no underline text there is no match.
            while (!underlined.isNullOrEmpty() && start < chars.length && start >= 0 && end < chars.length) {
                start = chars.indexOf(underlined ?: "", end, true)
                end = start + (underlined?.length ?: 0)

                if (start >= 0)
                    // Each span covers the whole text and is given the match offsets in its
                    // constructor, for example 6 and 11 for "World" in "Hello world".
                    setSpan(CustomUnderlineSpan(start, start + (underlined?.length ?: 0), underlineColor, underlinedThickness, underlinedSpacingExtra), 0, this@UnderlinedTextView.text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }

        return spanString
    }
    // endregion
}
