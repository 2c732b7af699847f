/*
 * One FAQ list entry; its identifier joins question and search text, so a new search changes its
 * identity.
 */
package at.zaldano.android.ui.more.faq

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

data class FaqItem(
    val question: String,
    val answer: String,
    val categoryId: String,
    var expanded: Boolean = false,
    var searchText: String? = null
) : ListItemType {
    override val identifier: String
        get() = question + searchText
}
