/*
 * Placeholder list item whose identifier is always the constant "loading".
 */
package at.zaldano.android.ui.more.faq

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

class LoadingFaqItem : ListItemType {
    override val identifier: String
        get() = "loading"
}
