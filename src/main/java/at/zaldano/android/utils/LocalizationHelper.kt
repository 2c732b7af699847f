/*
 * Turns times, dates and numbers into display text and parses API strings back into ThreeTen
 * types. The relative-age helpers compare a LocalDateTime with the current time and pick the
 * largest nonzero unit. The formatters and parsers use fixed patterns, with month and weekday
 * names taken from the default locale. getLocalizedDateTime(String) places values in a fixed GMT+2
 * zone and uses midnight when no time is given. The ZonedDateTime formatters return null for hour
 * 0, so such values show no time.
 */
package at.zaldano.android.utils

import android.content.Context
import at.zaldano.android.R
import java.text.DecimalFormat
import kotlin.math.round
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

class LocalizationHelper {
    companion object {
        /**
         * The time is read as UTC, since it is compared with the current UTC clock.
         * ChronoUnit.between truncates, so 90 minutes ago gives hours 1 and minutes 90, and the
         * first branch hit picks the singular hour string.
         */
        fun getLocalizedTimeDifference(context: Context, time: LocalDateTime) : String {
            val timeNow = LocalDateTime.now(ZoneOffset.UTC)
            val seconds = ChronoUnit.SECONDS.between(time, timeNow)
            val minutes = ChronoUnit.MINUTES.between(time, timeNow)
            val hours = ChronoUnit.HOURS.between(time, timeNow)
            val days = ChronoUnit.DAYS.between(time, timeNow)
            val weeks = ChronoUnit.WEEKS.between(time, timeNow)
            val months = ChronoUnit.MONTHS.between(time, timeNow)
            val years = ChronoUnit.YEARS.between(time, timeNow)

            // Units are checked from largest to smallest, and a value above one selects the plural
            // resource.
            return when {
                years > 0 -> if (years > 1) context.getString(R.string.duration_years_format_android, years) else context.getString(R.string.duration_year_format_android, years)
                months > 0 -> if (months > 1) context.getString(R.string.duration_months_format_android, months) else context.getString(R.string.duration_month_format_android, months)
                weeks > 0 -> if (weeks > 1) context.getString(R.string.duration_weeks_format_android, weeks) else context.getString(R.string.duration_week_format_android, weeks)
                days > 0 -> if (days > 1) context.getString(R.string.duration_days_format_android, days) else context.getString(R.string.duration_day_format_android, days)
                hours > 0 -> if (hours > 1) context.getString(R.string.duration_hours_format_android, hours) else context.getString(R.string.duration_hour_format_android, hours)
                minutes > 0 -> if (minutes > 1) context.getString(R.string.duration_minutes_format_android, minutes) else context.getString(R.string.duration_minute_format_android, minutes)
                else -> context.getString(R.string.duration_seconds_format_android, seconds)
            }
        }

        /**
         * Unlike the version above, every unit is derived from the seconds by rounding, and
         * kotlin.math.round sends halves to the even neighbour. So 5000 seconds gives hours
         * round(1.39) = 1 and shows one hour.
         */
        fun getLocalizedShortTimeDifference(context: Context, time: LocalDateTime, zoneId: ZoneId = ZoneOffset.UTC) : String {
            val timeNow = LocalDateTime.now(zoneId)
            val seconds = ChronoUnit.SECONDS.between(time, timeNow)
            val minutes = round(seconds.toDouble()/60).toInt()
            val hours = round(seconds.toDouble()/3600).toInt()
            val days = round(seconds.toDouble()/86400).toInt()
            // Months use an average of 30.417 days, so rounding lifts values early. For example,
            // 20 days gives round(0.66) = 1, so the months branch wins over days; years likewise
            // show 1 from about 183 days.
            val months = round((seconds.toDouble()/86400)/30.417).toInt()
            val years = round((seconds.toDouble()/86400)/365).toInt()

            return when {
                years > 0 -> context.getString(R.string.duration_years_short_format_android, years)
                months > 0 -> context.getString(R.string.duration_months_short_format_android, months)
                days > 0 -> context.getString(R.string.duration_days_short_format_android, days)
                hours > 0 -> context.getString(R.string.duration_hours_short_format_android, hours)
                minutes > 0 -> context.getString(R.string.duration_minutes_short_format_android, minutes)
                // Zero or negative seconds, meaning the time is now or in the future, fall to else
                // and show zero seconds.
                seconds > 0 -> context.getString(R.string.duration_seconds_short_format_android, seconds)
                else -> context.getString(R.string.duration_seconds_short_format_android, 0)
            }
        }

        fun getLocalizedDate(date: ZonedDateTime) : String {
            return date.format(DateTimeFormatter.ofPattern("EEEE dd, MMMM"))
        }

        fun getLocalizedDate(date: String) : LocalDate {
            return LocalDate.parse(date, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }

       fun getLocalizedDateTime(dateString: String?): ZonedDateTime? {
           if (dateString.isNullOrEmpty()) return null

           // The optional section lets one pattern accept a date alone or a date with hours and
           // minutes. parseBest tries LocalDateTime first and falls back to LocalDate when the
           // time is absent.
           val bestParsed = DateTimeFormatter.ofPattern("yyyy-MM-dd[ HH:mm]").parseBest(dateString, { temporal -> LocalDateTime.from(temporal) }, { temporal -> LocalDate.from(temporal) })

           val localDateTime = if (bestParsed is LocalDateTime) {
               bestParsed
           } else {
               (bestParsed as LocalDate).atStartOfDay()
           }
           // The wall time is attached unchanged to a fixed +2 hour zone, not the device zone.
           return localDateTime.atZone(ZoneId.of("GMT+2"))
      }

        fun getLocalizedShortTime(dateTime: ZonedDateTime) : String? {
            // Hour 0 is treated as no time. This covers the midnight produced for date-only
            // strings, but also any real time from 00:00 to 00:59.
            return if (dateTime.hour > 0) {
                dateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
            } else {
                null
            }
        }

        fun getLocalizedDateTime(dateTime: ZonedDateTime) : String? {
            return if (dateTime.hour > 0) {
                dateTime.format(DateTimeFormatter.ofPattern("dd. MMMM yyyy, HH:mm"))
            } else {
                null
            }
        }

        fun getLocalizedShortTime(dateTime: LocalTime) : String {
            return DateTimeFormatter.ofPattern("HH:mm").format(dateTime)
        }

        fun getLocalizedShortTime(dateTime: String) : LocalTime {
            val formatter = DateTimeFormatter.ofPattern("HH:mm")
            return LocalTime.parse(dateTime, formatter)
        }

        /**
         * Uses the default locale's separators and always shows exactly digits fraction places, so
         * 1234.5 prints as 1,234.50 in an English locale.
         */
        fun getLocalizedNumber(number: Double, digits: Int = 2) : String {
            val formatter = DecimalFormat.getNumberInstance()
            formatter.maximumFractionDigits = digits
            formatter.minimumFractionDigits = digits
            return formatter.apply { }.format(number)
        }

        fun parseDateTime(dateTime: String) : LocalDateTime {
            return LocalDateTime.parse(dateTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        }

        /**
         * Below 1000 the value stays in metres, otherwise it is divided into kilometres. Both show
         * one decimal, so 1500 gives 1.5 km.
         */
        fun parseDistance(meter: Float) : String {
            return if (meter < 1000) {
                "${getLocalizedNumber(meter.toDouble(),1)} m"
            } else {
                "${getLocalizedNumber(meter/1000.0,1)} km"
            }
        }

        fun getLocalizedMonthYear(date: LocalDate) : String {
            return date.format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        }
    }
}
