/*
 * Builds one display string for an item's time span.
 */
package at.zaldano.android.ui.program

import at.zaldano.android.utils.LocalizationHelper

fun ProgramItem.formatProgramDatePeriod(): String? {
    val startTimeFormatted = startTime?.let { LocalizationHelper.getLocalizedDateTime(it) }
    val endTimeFormatted = endTime?.let { LocalizationHelper.getLocalizedShortTime(it) }

    // Both present gives "<start date and time> - <end short time>"; with only one present, that
    // one alone; with neither, null.
    return if (!startTimeFormatted.isNullOrEmpty() && !endTimeFormatted.isNullOrEmpty()) {
        "$startTimeFormatted - $endTimeFormatted"
    } else if (!endTimeFormatted.isNullOrEmpty()) {
        endTimeFormatted
    } else {
        startTimeFormatted
    }
}
