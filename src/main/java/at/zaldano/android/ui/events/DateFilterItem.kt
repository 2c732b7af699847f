/*
 * Holds one selectable month filter with its year and month.
 */
package at.zaldano.android.ui.events

import org.threeten.bp.Month

data class DateFilterItem(
    val categoryId: Long,
    val category: String,
    val selected: Boolean = false,
    val yearMonthPair: Pair<Int, Month>,
)
