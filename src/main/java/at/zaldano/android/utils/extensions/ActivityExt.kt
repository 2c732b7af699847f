package at.zaldano.android.utils.extensions

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding

/**
 * Applies the status-bar inset as top padding of the toolbar (or as top margin of the content
 * view when there is no toolbar) and the remaining insets as margins of the content view.
 */
fun Activity.addMarginsForEdgeToEdge(getToolbar: () -> View?) {
    // The content view gets the left, right and bottom insets as margins, and the top inset when
    // there is no toolbar.
    val content = window.decorView.findViewById(android.R.id.content) as View
    // Keeps the toolbar's height from the first dispatch, so each later dispatch adds the inset to
    // that base height. For example, a 56px base with a 24px inset stays 80px instead of growing
    // to 104px.
    var toolbarHeight: Int? = null

    ViewCompat.setOnApplyWindowInsetsListener(content) { contentView, windowInsets ->
        val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Looked up on every dispatch because the toolbar may appear or disappear between
        // dispatches.
        val toolbar = getToolbar.invoke()
        if (toolbar != null) {
            // just update the existing toolbar
            toolbar.layoutParams = toolbar.layoutParams.apply {
                height = toolbarHeight?.let {
                    it + systemInsets.top
                } ?: run {
                    toolbarHeight = height
                    height + systemInsets.top
                }
            }

            toolbar.updatePadding(top = systemInsets.top)
        } else {
            // just update the margin
            contentView.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = systemInsets.top }
        }

        contentView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // ignore the top, which is either done by adding the padding to the toolbar
            // when its present or through a margin on the content view
            leftMargin = systemInsets.left
            bottomMargin = systemInsets.bottom
            rightMargin = systemInsets.right
        }

        // Child views receive no insets after this.
        WindowInsetsCompat.CONSUMED
    }
}
