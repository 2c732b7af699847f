/*
 * An edit field that changes the EditorInfo handed to the keyboard, so the enter key shows and
 * performs an action such as Done instead of inserting a newline.
 */
package at.zaldano.android.ui.shared

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText

class NoNewLineKeyEditText : AppCompatEditText {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttrId: Int) : super(context, attrs, defStyleAttrId)

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val inputConnection = super.onCreateInputConnection(outAttrs)

        val imeActions: Int = outAttrs.imeOptions and EditorInfo.IME_MASK_ACTION
        // Any action sharing a bit with DONE is replaced by DONE; for example, IME_ACTION_SEARCH
        // overlaps and becomes DONE, while IME_ACTION_NONE shares no bit and is kept.
        if ((imeActions and EditorInfo.IME_ACTION_DONE) != 0) {
            // clear the existing action
            outAttrs.imeOptions = outAttrs.imeOptions xor imeActions
            // set the DONE action
            outAttrs.imeOptions = outAttrs.imeOptions or EditorInfo.IME_ACTION_DONE
        }

        // Multi-line fields carry this flag, which makes the enter key insert a newline; clearing
        // it lets the key fire the action.
        if ((outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION) != 0) {
            outAttrs.imeOptions = outAttrs.imeOptions and EditorInfo.IME_FLAG_NO_ENTER_ACTION.inv()
        }
        // Only outAttrs was altered; the connection from the superclass is returned as is.
        return inputConnection
    }

}
