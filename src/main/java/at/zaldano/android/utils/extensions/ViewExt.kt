package at.zaldano.android.utils.extensions

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

/**
 * Executes the given callback upon inflation.
 * @param callback Called with this View once it has been laid out.
 */
fun View.inflated(callback: (View) -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Unregistering before the callback makes it run once, not on every later layout pass.
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            callback(this@inflated)
        }
    })
}

fun View.focusAndShowKeyboard() {
    /**
     * This is to be called when the window already has focus.
     */
    fun View.showTheKeyboardNow() {
        if (isFocused) {
            post {
                // We still post the call, just in case we are being notified of the windows focus
                // but InputMethodManager didn't get properly setup yet.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    requestFocus()
    if (hasWindowFocus()) {
        showTheKeyboardNow()
    } else {
        /**
         * We need to wait until the window gets focus first.
         */
        viewTreeObserver.addOnWindowFocusChangeListener(
            object : ViewTreeObserver.OnWindowFocusChangeListener {
                override fun onWindowFocusChanged(hasFocus: Boolean) {
                    // This notification will arrive just before the InputMethodManager gets set up.
                    if (hasFocus) {
                        this@focusAndShowKeyboard.showTheKeyboardNow()
                        // The listener stays until focus is gained, so a focus-loss notice keeps
                        // it waiting.
                        viewTreeObserver.removeOnWindowFocusChangeListener(this)
                    }
                }
            })
    }
}

/**
 * A null receiver is ignored.
 */
fun View?.makeVisibleIfTrue(makeVisible: Boolean) {
    this?.let { nonNullView ->
        if (makeVisible) {
            nonNullView.makeVisible()
        } else {
            nonNullView.makeGone()
        }
    }
}

fun View.slideVisibility(visibility: Boolean, durationTime: Long = 300L) {
    Slide(Gravity.BOTTOM).also {
        it.duration = durationTime
        it.addTarget(this)
        // Needs a ViewGroup parent; the cast fails when the view is detached or has another kind
        // of parent.
        TransitionManager.beginDelayedTransition(this.parent as ViewGroup, it)
        this.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
