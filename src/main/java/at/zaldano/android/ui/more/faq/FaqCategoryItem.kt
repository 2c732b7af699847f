/*
 * Holds one FAQ category for the filter chips, with selected mutable so the view holder can change
 * it in place.
 */
package at.zaldano.android.ui.more.faq

import android.content.Context

import at.zaldano.android.R

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

data class FaqCategoryItem(
    val id: String,
    val name: String,
    var selected: Boolean = false
) : ListItemType {
    companion object {
        fun ALL(context: Context) = FaqCategoryItem(
            id = "all",
            name = context.getString(R.string.filter_faq_all),
            selected = true
        )
    }

    /**
     * Reports the category id as the list identifier.
     */
    override val identifier: String
        get() = id
}
