/*
 * Describes one filter chip: an id, a label, an optional colour, optional nested sub-filters and a
 * selection flag. Fields are read-only, so a change in selection is made by copying the item. The
 * companion builds the three top-level chips, taking their labels from string resources.
 */
package at.zaldano.android.ui.program

import android.content.Context
import at.zaldano.android.R
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

data class FilterItem(
    val id: Long,
    val name: String,
    val color: String? = null,
    val subFilter: MutableList<FilterItem>? = null,
    val selected: Boolean = false,
) : ListItemType {
    /**
     * Derived from id, so items with equal ids give equal identifiers.
     */
    override val identifier: String
        get() = id.toString()

    companion object {
        // Fixed ids that the chip view holder matches to restore the "all" label when a theme or
        // location chip is cleared.
        const val FILTER_ID_THEME: Long = 1111
        const val FILTER_ID_LOCATION: Long = 2222
        const val FILTER_ID_FAVORITE: Long = 3333


        fun getTheme(
            context: Context,
            subCategory: MutableList<FilterItem>?,
            selected: Boolean = false,
        ) = FilterItem(
            FILTER_ID_THEME,
            context.getString(R.string.filter_program_category_all),
            subFilter = subCategory,
            selected = selected
        )


        fun getLocation(
            context: Context,
            subCategory: MutableList<FilterItem>?,
            selected: Boolean = false,
        ) = FilterItem(
            FILTER_ID_LOCATION,
            context.getString(R.string.filter_program_location_all),
            subFilter = subCategory,
            selected = selected
        )

        fun getFavorite(
            context: Context,
            selected: Boolean = false,
        ) = FilterItem(
            FILTER_ID_FAVORITE,
            context.getString(R.string.filter_program_favorites),
            selected = selected
        )
    }
}
