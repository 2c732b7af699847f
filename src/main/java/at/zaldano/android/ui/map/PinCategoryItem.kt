/*
 * Describes one category filter chip with its id, label, optional icon, color and selected flag;
 * the companion builds the ALL chip that stands for every pin.
 */
package at.zaldano.android.ui.map

import android.content.Context
import at.zaldano.android.R
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

data class PinCategoryItem(
    val categoryId: String,
    val name: String,
    val iconRes: Int? = null,
    val hexColor: String? = "#001d46",
    val selected: Boolean = false
) : ListItemType {

    companion object {
        val CATEGORY_ID_ALL: String = "1234"
        fun ALL(context: Context, selected: Boolean = false) = PinCategoryItem(CATEGORY_ID_ALL, context.getString(R.string.filter_poi_all), selected = selected)
    }

    override val identifier: String get() = categoryId
}
