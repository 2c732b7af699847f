/*
 * Holds two helpers: a random UUID string generator, and a launcher that hands an event with both
 * start and end times to a calendar app through an insert intent, showing a toast if no app takes
 * it.
 */
package at.zaldano.android.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import at.zaldano.android.R
import at.zaldano.android.data.event.model.Event
import org.threeten.bp.ZonedDateTime
import java.util.UUID

fun randomId() = UUID.randomUUID().toString()

fun openCalendarIntent(
    event: Event,
    activity: Activity,
) {
    fun ZonedDateTime.toMillis(): Long {
        // The instant the date and time stand for in their own zone, whatever the device's zone.
        return toInstant().toEpochMilli()
    }

    val schedule = event.dateTime
    val startTime = schedule.startDateTime
    val endTime = schedule.endDateTime
    // Events lacking either a start or an end time are skipped silently, with no intent and no
    // toast.
    if (startTime != null && endTime != null) {
        val beginTime = startTime.toMillis()
        val endMillis = endTime.toMillis()
        // The event's web view URL becomes the description, and the location is the same fixed
        // text for every event.
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endMillis)
            .putExtra(CalendarContract.Events.TITLE, event.title)
            .putExtra(CalendarContract.Events.DESCRIPTION, event.webViewUrl)
            .putExtra(CalendarContract.Events.EVENT_LOCATION, "Red Bull Ring")
        // startActivity throws ActivityNotFoundException when no installed app handles the insert
        // intent, so that case shows a long toast instead of crashing.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, activity.getString(R.string.no_app_installed), Toast.LENGTH_LONG)
                .show()
        }
    }
}
