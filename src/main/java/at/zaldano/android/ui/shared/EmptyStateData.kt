/*
 * Wraps one message as a list item identified by its own text; one() builds a single-item list.
 */
package at.zaldano.android.ui.shared

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

data class EmptyStateData(
    val content: String
): ListItemType {
    override val identifier: String get() = content

    companion object{
        fun one(content: String) = listOf(EmptyStateData(content))
    }
}
