/*
 * A news filter category that implements INewsItem, with categoryId as text for its identifier;
 * ALL builds the catch-all entry with a localized label.
 */
package at.zaldano.android.ui.news

import android.content.Context
import at.zaldano.android.R

data class FilterItem(
    val categoryId: Long,
    val category: String,
    val subCategory: List<FilterItem>? = null,
    val selected: Boolean = false,
) : INewsItem {

    override val identifier: String
        get() = "$categoryId"

    companion object {
        /**
         * CategoryNewsItemVH compares against this id to limit when the chip can be tapped.
         */
        val CATEGORY_ID_ALL = 1234L
        fun ALL(context: Context, selected: Boolean = false) =
            FilterItem(CATEGORY_ID_ALL, context.getString(R.string.filter_news_all), selected = selected)
    }
}
