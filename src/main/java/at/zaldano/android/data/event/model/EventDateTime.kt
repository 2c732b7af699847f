/*
 * Holds an event's start and end as separate day and time strings and turns them into zoned times
 * or a display label. The getters prefer day plus time and otherwise use midnight of the bare day
 * at a fixed GMT+2 offset. getFormattedDate parses the days as yyyy-MM-dd and shortens the label
 * when both ends share a year, month or day.
 */
package at.zaldano.android.data.event.model

import at.zaldano.android.utils.LocalizationHelper
import com.zenderio.toolkit.kotlin.Utils.extensions.isSameDay
import com.zenderio.toolkit.kotlin.Utils.extensions.isSameMonth
import com.zenderio.toolkit.kotlin.Utils.extensions.isSameYear
import com.squareup.moshi.JsonClass
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class EventDateTime(
    val dayFrom: String?,
    val dayTo: String?,
    val timeFrom: String?,
    val timeTo: String?
) {
    /**
     * Recomputed on each access. With a time, day and time are joined by one space for
     * LocalizationHelper. With only a day, midnight at GMT+2 is used. With neither, the result is
     * null.
     */
    val startDateTime: ZonedDateTime? get() {
        return when {
            !timeFrom.isNullOrEmpty() -> {
                LocalizationHelper.getLocalizedDateTime("$dayFrom $timeFrom")
            }
            !dayFrom.isNullOrEmpty() -> {
                LocalizationHelper.getLocalizedDate(dayFrom)
                    .atStartOfDay(ZoneId.of("GMT+2"))
            }
            else -> {
                null
            }
        }
    }

    /**
     * Mirrors startDateTime, using dayTo and timeTo.
     */
    val endDateTime: ZonedDateTime? get() {
        return when {
            !timeTo.isNullOrEmpty() -> {
                LocalizationHelper.getLocalizedDateTime("$dayTo $timeTo")
            }
            !dayTo.isNullOrEmpty() -> {
                LocalizationHelper.getLocalizedDate(dayTo)
                    .atStartOfDay(ZoneId.of("GMT+2"))
            }
            else -> {
                null
            }
        }
    }

    fun getFormattedDate(): String {
        val monthDayFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
        val dayYearFormat = SimpleDateFormat("dd, yyyy", Locale.getDefault())
        val dayMonthFormat = SimpleDateFormat("dd, MMM", Locale.getDefault())
        val fullDateFormat = SimpleDateFormat("dd, MMM yyyy", Locale.getDefault())

        // Input days must match yyyy-MM-dd; other text throws ParseException, which is caught
        // below.
        val originalFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        try {
            when {
                !dayFrom.isNullOrEmpty() && !dayTo.isNullOrEmpty() -> {
                    val startDate: Date? = originalFormat.parse(dayFrom)
                    val endDate: Date? = originalFormat.parse(dayTo)
                    if (startDate != null && endDate != null)
                        // Drops repeated parts. Same year and month gives "MMM dd- dd, yyyy"; same
                        // year only gives "dd, MMM- dd, MMM yyyy"; different years print both
                        // dates in full.
                        return if(startDate.isSameYear(endDate)) {
                            if (startDate.isSameMonth(endDate)) {
                                // Both ends on the same calendar day print one full date.
                                if (startDate.isSameDay(endDate))
                                     fullDateFormat.format(originalFormat.parse(dayFrom))
                                else
                                    monthDayFormat.format(startDate) + "- " + dayYearFormat.format(endDate)
                            } else {
                                dayMonthFormat.format(startDate) + "- " + fullDateFormat.format(endDate)
                            }
                        } else {
                            fullDateFormat.format(startDate) + " - " + fullDateFormat.format(endDate)
                        }
                }
                // With only one end known, that day is printed alone.
                !dayFrom.isNullOrEmpty() -> {
                    return fullDateFormat.format(originalFormat.parse(dayFrom))
                }
                !dayTo.isNullOrEmpty() -> {
                    return fullDateFormat.format(originalFormat.parse(dayTo))
                }
            }
        } catch (e : ParseException) {
            e.printStackTrace()
        }
        // Reached on a parse failure, when both days are missing, or when either parse yields
        // null.
        return ""
    }

}
