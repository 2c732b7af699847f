/*
 * Marks a month section header in the event list, keyed by year plus the locale's full month name.
 */
package at.zaldano.android.ui.events

import java.util.Locale
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle

data class DateSectionEventItem (
    val year: Int,
    val month: Month,
    override val sortWeight: Int = 0,

) : IEventItem {
    override val identifier: String
        get() = "$year ${month.getDisplayName(TextStyle.FULL, Locale.getDefault())}"
}
