/*
 * Filter entry for the events list, keyed by its category id as a string; for example, id 1234
 * gives "1234". MONTH builds the all-events filter with the fixed month id and a localized label.
 */
package at.zaldano.android.ui.events

import android.content.Context
import at.zaldano.android.R

data class FilterItem(
  val categoryId: Long,
  val category: String,
  val subCategory: List<DateFilterItem>? = null,
  val selected: Boolean = false,
  override val sortWeight: Int = 0
) : IEventItem {

  override val identifier get() = categoryId.toString()

  companion object {

    const val CATEGORY_ID_MONTH = 1234L

    fun MONTH(context: Context, subCategory: List<DateFilterItem>?, selected: Boolean = false) =
      FilterItem(
        CATEGORY_ID_MONTH,
        context.getString(R.string.filter_events_all),
        subCategory,
        selected
      )
  }
}
