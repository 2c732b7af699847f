/*
 * Moshi-mapped event record whose date flags are fixed when the object is built. The constructor
 * captures today's bounds in the device time zone and derives upcoming, ongoing and over from
 * them, so an instance kept past midnight keeps the flags of the day it was created. The companion
 * builds a locale-specific placeholder whose id satisfies isRedBullRingEvent.
 */
package at.zaldano.android.data.event.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

@JsonClass(generateAdapter = true)
data class Event(
    val id: Long,
    val title: String,
    val type: String,
    val theme: EventTheme?,
    val categories: List<EventCategory>?,
    val dateTime: EventDateTime,
    @Json(name = "featured_image") val thumbnail: EventThumbnail?,
    val features: List<EventFeature>?,
    val links: EventLink?,
    @Json(name = "webview_url") val webViewUrl: String?,
    @Json(name = "show_on_dashboard") val showOnDashboard: Boolean?,
    @Json(name = "time_not_scheduled") val timeNotScheduled: Boolean?,
    @Json(name = "show_badge_on_event_detail") val showBadgeOnEventDetail: Boolean?,
    @Json(name = "badge_label") val badgeLabel: String?,
    @Json(name = "badge_color") val badgeColor: String?,
    @Json(name = "related_events") val relatedEvents: List<Event>?
) {
    /**
     * Computed once per instance as midnight today in the device zone; all three date flags below
     * compare against it.
     */
    private val startOfDay: ZonedDateTime = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
    private val endOfDay: ZonedDateTime = LocalDate.now().atTime(23, 59, 59).atZone(ZoneId.systemDefault())

    /**
     * True if the start lies after today's midnight or the end lies after 23:59:59 today. For
     * example, an event that started yesterday and ends tomorrow gives true through its end. A
     * null start and a null end give false.
     */
    val isUpcoming =
        if (dateTime.startDateTime?.isAfter(startOfDay) == true) true
        else dateTime.endDateTime?.isAfter(endOfDay) == true
    /**
     * Needs a start before today and an end date of today or later. A null end makes the ?. chain
     * yield null, which is not equal to false, so the result is false.
     */
    val isOngoing =
        dateTime.startDateTime?.isBefore(startOfDay) == true
                && dateTime.endDateTime?.toLocalDate()?.isBefore(startOfDay.toLocalDate()) == false
    /**
     * An event is over once its last day is past; on that day it still counts as ongoing.
     */
    val isOver =
        dateTime.startDateTime?.isBefore(startOfDay) == true
                && dateTime.endDateTime?.toLocalDate()?.isBefore(startOfDay.toLocalDate()) == true
    /**
     * Matches the two ids that redBullRing picks by language.
     */
    val isRedBullRingEvent = id == 12660L || id == 14380L
    /**
     * Resolved from type on every read rather than stored.
     */
    val eventType: EventType?
        get() = EventType.fromKey(type)

    companion object {
        fun redBullRing(): Event {
            // Only the language code is compared, so every German region selects the German id and
            // title.
            val isGerman = Locale.getDefault().language == Locale.GERMAN.language
            val id = if (isGerman) 12660L else 14380L
            val title = if (isGerman) "Der Red Bull Ring" else "The Red Bull Ring"
            // All date parts are null, so isUpcoming, isOngoing and isOver are all false. Of the
            // optional flags, only showOnDashboard is set, to true.
            return Event(
                id,
                title,
                "special",
                null,
                null,
                EventDateTime(null, null, null, null),
                null,
                null,
                null,
                null,
                true,
                null,
                null,
                null,
                null,
                null
            )
        }
    }
}
