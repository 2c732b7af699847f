/*
 * Turns an optional start and end time into localized short times, joined as "start - end" when
 * both are non-empty, otherwise whichever one is.
 */
package at.zaldano.android.utils.extensions

import at.zaldano.android.utils.LocalizationHelper
import org.threeten.bp.ZonedDateTime

fun ZonedDateTime?.formatProgramTime(endTime: ZonedDateTime?): String? {
    val startTime = this?.let {
        LocalizationHelper.getLocalizedShortTime(it)
    }
    val end = endTime?.let {
        LocalizationHelper.getLocalizedShortTime(endTime)
    }

    // When only the start is available, or neither is, the start string is returned, which may be
    // null or empty.
    return when {
        !startTime.isNullOrEmpty() && !end.isNullOrEmpty() -> "$startTime - $end"
        !end.isNullOrEmpty() -> end
        else -> startTime
    }
}
