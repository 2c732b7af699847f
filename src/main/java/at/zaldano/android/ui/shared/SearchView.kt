/*
 * A ConstraintLayout that inflates a search bar and shows or hides its clear button, cancel button
 * and result-count label as the user types or taps. Each edit goes through the TextWatcher, which
 * first forwards the text to the host's onTextChanged callback and then sets the visibility of the
 * controls. The host callbacks are nullable and are skipped when unset. All three constructors
 * call init, which assigns vb, so the public methods can be used right after construction.
 */
package at.zaldano.android.ui.shared

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import at.zaldano.android.R
import at.zaldano.android.databinding.ElementSearchBinding
import at.zaldano.android.utils.extensions.focusAndShowKeyboard
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import com.zenderio.toolkit.kotlin.Utils.extensions.hideKeyboard

class SearchView : ConstraintLayout {

    constructor(context: Context) : super(context) { init(null) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init(attrs) }

    var onTextChanged: ((CharSequence?) -> Unit)? = null
    var onClearClicked: (() -> Unit)? = null
    var onCancelClicked: (() -> Unit)? = null
    private lateinit var vb: ElementSearchBinding

    private fun init(attrs: AttributeSet?) {
        // inflate the view and binding
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.element_search, this, true)
        vb = ElementSearchBinding.bind(view)

        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.invoke(text)
                // Clear and cancel are opposites here: typing "ab" shows clear and hides cancel,
                // and deleting back to "" flips both and hides the result label.
                showClearOption(text != null && text.isNotEmpty())
                showCancelOption(text == null || text.isEmpty())
                if (text == null || text.isEmpty()) showSearchResult(false)
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Clearing the text fires the TextWatcher, so onTextChanged runs with empty text before
        // onClearClicked is invoked.
        vb.clearSearch.setOnClickListener {
            vb.etSearch.text?.clear()
            onClearClicked?.invoke()
            showCancelOption(true)
            showSearchResult(false)
        }

        // Cancel also drops focus and hides the keyboard.
        vb.cancelSearch.setOnClickListener {
            vb.etSearch.text?.clear()
            onCancelClicked?.invoke()
            clearFocus()
            this.hideKeyboard()
            // This must come after the clear, because clearing the text makes the watcher show
            // cancel again.
            showCancelOption(false)
            showSearchResult(false)
        }

        // Any gain of focus, whether from a tap or from code, goes through focusAndShowKeyboard so
        // the cancel button appears alongside the keyboard.
        vb.etSearch.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                focusAndShowKeyboard()
            }
        }
    }

    fun focusAndShowKeyboard() {
        vb.etSearch.focusAndShowKeyboard()
        showCancelOption(true)
    }

    fun showClearOption(visibility: Boolean) {
        vb.clearSearch.makeVisibleIfTrue(visibility)
    }

    fun showCancelOption(visibility: Boolean) {
        vb.cancelSearch.makeVisibleIfTrue(visibility)
    }

    fun showSearchResult(visibility: Boolean) {
        vb.searchResults.makeVisibleIfTrue(visibility)
    }

    /**
     * A count of 0 uses a separate string. Any other count picks the plural form and is also the
     * format argument, so 3 selects the form for 3 and inserts 3.
     */
    fun setSearchResults(count: Int) {
        val text = if (count == 0) context.getString(R.string.search_noResult)
        else context.resources.getQuantityString(R.plurals.search_results_format, count, count)

        vb.searchResults.text = text
    }
}
