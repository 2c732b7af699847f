/*
 * Formats, shifts and compares Date values by loading their millisecond time into Calendar
 * instances, which use the default time zone, and then comparing calendar fields. The today,
 * yesterday and tomorrow checks share a private helper that shifts the current moment by a day
 * count before comparing year, month and day of month. Every result depends on the default time
 * zone, and the relative checks also depend on the moment of the call.
 */
package com.zenderio.toolkit.kotlin.Utils.extensions

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Extensions to java.util.Date()
 */
/**
 *  function to return the date as a string based on the desired format
 *
 * @param format String the format to receive
 * @return String
 */
fun Date.asString(format: String = "dd-MM-yyyy HH:mm:ss"): String = SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 *  function to return the tomorrow's date
 *
 * @return Date
 */
fun Date.tomorrow(): Date {
    // Calendar.add rolls over month and year ends, so 31 Dec 2023 plus one day gives 1 Jan 2024.
    val tom = Calendar.getInstance()
    tom.timeInMillis = this.time
    tom.add(Calendar.DAY_OF_YEAR, 1)
    return tom.time
}

/**
 *  function to return the yesterday's date
 *
 * @return Date
 */
fun Date.yesterday(): Date {
    // Calendar handles leap days, so subtracting a day from 1 Mar 2024 gives 29 Feb 2024.
    val yesterday = Calendar.getInstance()
    yesterday.timeInMillis = this.time
    yesterday.add(Calendar.DAY_OF_YEAR, -1)
    return yesterday.time
}

/**
 * functions to validate comparison between two dates
 *
 * @return Boolean
 */
fun Date.isYesterday(): Boolean { return dateCheck(this.time,-1) }
fun Date.isToday(): Boolean { return dateCheck(this.time)  }
fun Date.isTomorrow(): Boolean {  return dateCheck(this.time,1) }
/**
 * True only when now is strictly after the receiver, so a date equal to now to the millisecond is
 * not yet expired.
 */
fun Date.isExpired(): Boolean { return Date().after(this) }


/**
 * helper function to check whether two dates fall in the same hour
 *
 * @param date Date()
 * @return Boolean
 */
fun Date.isSameHour(date: Date): Boolean {
    val thisDate = Calendar.getInstance()
    thisDate.timeInMillis = this.time

    val compareDateIn = Calendar.getInstance()
    compareDateIn.timeInMillis = date.time
    // Minutes and seconds are ignored, so 10:05 and 10:55 on the same day match, while 10:59 and
    // 11:00 do not.
    return compareDateIn[Calendar.YEAR] == thisDate[Calendar.YEAR] &&
            compareDateIn[Calendar.MONTH] == thisDate[Calendar.MONTH] &&
            compareDateIn[Calendar.DAY_OF_MONTH] == thisDate[Calendar.DAY_OF_MONTH] &&
            compareDateIn[Calendar.HOUR_OF_DAY] == thisDate[Calendar.HOUR_OF_DAY]
}

fun Date.isSameDay(date: Date): Boolean {
    val thisDate = Calendar.getInstance()
    thisDate.timeInMillis = this.time

    val compareDateIn = Calendar.getInstance()
    compareDateIn.timeInMillis = date.time
    return compareDateIn[Calendar.YEAR] == thisDate[Calendar.YEAR] &&
            compareDateIn[Calendar.MONTH] == thisDate[Calendar.MONTH] &&
            compareDateIn[Calendar.DAY_OF_MONTH] == thisDate[Calendar.DAY_OF_MONTH]
}

fun Date.isSameMonth(date: Date): Boolean {
    return this.time.isTimeInMillisSameMonth(date.time)
}

fun Date.isSameYear(date: Date): Boolean {
    val thisDate = Calendar.getInstance()
    thisDate.timeInMillis = this.time

    val compareDateIn = Calendar.getInstance()
    compareDateIn.timeInMillis = date.time
    return compareDateIn[Calendar.YEAR] == thisDate[Calendar.YEAR]
}

private fun dateCheck(date: Long, daysToAdd: Int = 0): Boolean {
    val thisDate = Calendar.getInstance()
    thisDate.timeInMillis = date

    val compareDate = Calendar.getInstance()
    // The current moment is shifted, not the receiver: called at 00:30 on 2 Jan with -1, the
    // target day is 1 Jan, so any time on 1 Jan matches.
    compareDate.add(Calendar.DAY_OF_YEAR, daysToAdd)
    return compareDate[Calendar.YEAR] == thisDate[Calendar.YEAR] &&
            compareDate[Calendar.MONTH] == thisDate[Calendar.MONTH] &&
            compareDate[Calendar.DAY_OF_MONTH] == thisDate[Calendar.DAY_OF_MONTH]
}

fun Date.isCurrentHour(): Boolean {
    return this.isSameHour(Date())
}

fun Date.isCurrentYear(): Boolean {
    return this.isSameYear(Date())
}

fun Date.isCurrentMonth(): Boolean {
    val compareDate = Calendar.getInstance()
    compareDate.time = this
    val month = compareDate.get(Calendar.MONTH)
    val year = compareDate.get(Calendar.YEAR)


    val currentCal = Calendar.getInstance()
    val currentMonth = currentCal.get(Calendar.MONTH)
    val currentYear = currentCal.get(Calendar.YEAR)
    // The year is compared as well, otherwise a date in the same month of another year would count
    // as current.
    return year == currentYear && month == currentMonth
}
