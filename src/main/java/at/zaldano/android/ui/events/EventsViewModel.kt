/*
 * Loads events from the repository, drops those for which isRedBullRingEvent is true, and
 * publishes two LiveData streams: list items for the event screen and filter entries for the
 * category bar. Loading starts on construction, and each emission rebuilds the categories, caches
 * the events in allEvents and rebuilds the list, in that order. updateSelection and clearSelection
 * work only on that cache and on the last Loaded category list. Throughout, an event counts as
 * upcoming when its end date, or its start date if there is no end, lies after today.
 */
package at.zaldano.android.ui.events

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.zaldano.android.R
import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.event.model.EventResponse
import at.zaldano.android.data.event.model.EventType
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.LocalizationHelper
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import com.zenderio.toolkit.kotlin.Utils.extensions.capitalizeString
import java.util.Locale
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle

class EventsViewModel(
    private val app: Application,
    private val eventRepository: EventRepository
) : AndroidViewModel(app) {

    /**
     * Cache of the last emitted, already filtered events; the filter methods rebuild the list from
     * it without asking the repository again, and it stays empty until the first emission.
     */
    private var allEvents: List<Event> = emptyList()

    private val mutableEvents = MutableLiveData<LoadableData<List<ListItemType>>>()
    val events: LiveData<LoadableData<List<ListItemType>>> get() = mutableEvents

    private val mutableEventCategories = MutableLiveData<LoadableData<List<FilterItem>>>()
    val categories: LiveData<LoadableData<List<FilterItem>>> get() = mutableEventCategories

    /**
     * True while any top-level filter entry is selected; updateSelection recomputes it and
     * clearSelection resets it.
     */
    val isCategoryFilterClearable = MutableLiveData<Boolean>(false)

    /**
     * Built once and reused wherever there is nothing to show, both for a null or empty response
     * and for a filter that matches no event.
     */
    val emptyState: List<EmptyStateData> = EmptyStateData.one(app.getString(R.string.content_empty_events))

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the LiveData
     * fields and emptyState already exist when loadEvents runs here.
     */
    init {
        loadEvents()
    }

    fun loadEvents() {
        // This try only covers exceptions thrown while building the flow; failures during
        // collection, including those from onEach, reach the catch operator instead.
        try {
            eventRepository.getAllEvents()
                .map { res -> res?.let { it.copy(events = it.events.filterNot(Event::isRedBullRingEvent)) } }
                .onStart { mutableEvents.value = Loading() }
                .onEach {
                    // A null response yields an empty category list, an empty cache and the empty
                    // state.
                    mutableEventCategories.value = Loaded<List<FilterItem>>(mapCategories(it))
                    allEvents = it?.events ?: emptyList()
                    mutableEvents.value = Loaded<List<ListItemType>>(mapEvents(it?.events))
                }
                .catch { mutableEvents.value = Failed(it) }
                .launchIn(viewModelScope)
        } catch (e: Exception) {
            mutableEvents.value = Failed(e)
        }
    }

    /**
     * Returns the server categories followed by one month filter entry whose sub-items are the
     * distinct year and month pairs of upcoming events; a null response or null category list
     * gives an empty list with no month entry.
     */
    private fun mapCategories(eventResponse: EventResponse?): List<FilterItem> {
        eventResponse ?: return emptyList()

        val upcomingEventsAscending = getUpcomingEvents(eventResponse.events)
            .sortedBy { it.dateTime.dayFrom }

        // groupBy keeps keys in order of first occurrence, so sorting by dayFrom first puts the
        // month keys in that order; null keys from missing or unparsable dates are dropped by
        // filterNotNull below.
        val timeFilteredEvents = upcomingEventsAscending
            .groupBy { event ->
                try {
                    event.dateTime.dayFrom?.let { LocalizationHelper.getLocalizedDate(it) }
                        ?.run { year to month }
                } catch (e: Exception) {
                    // the provided data might not be parsable.
                    // in that case, the event is added to no month (null) and gets no month filter entry
                    null
                }
            }

        val civilCategories = eventResponse.categories ?: return emptyList()
        val categories = civilCategories.map { FilterItem(it.id, it.title) }.toMutableList()
        // month entries get ids counting up from the month filter's id (CATEGORY_ID_MONTH)
        val timeFilterItems = timeFilteredEvents.keys.filterNotNull().mapIndexed { index, key ->
            DateFilterItem(
                categoryId = (FilterItem.CATEGORY_ID_MONTH + index),
                category = key.second
                    .getDisplayName(TextStyle.FULL, Locale.getDefault())
                    ?.capitalizeString("").toString() + " " + key.first.toString(),
                yearMonthPair = key
            )
        }

        // The month entry is always appended after the server categories; each sub-item's label is
        // the full month name in the default locale, capitalized, then a space and the year.
        categories.add(FilterItem.MONTH(app, timeFilterItems))
        return categories
    }

    /**
     * Builds a highlights section of SPECIAL events, a separator, then an all-events section of
     * upcoming events under month headers.
     */
    private fun mapEvents(events: List<Event>?): List<ListItemType> {
        if (events.isNullOrEmpty()) {
            return emptyState
        }

        // Unlike the lower section these are not limited to upcoming events, so an upcoming
        // SPECIAL event appears in both sections.
        val featuredEvents = events.filter { it.eventType == EventType.SPECIAL }
        val filteredEvents = getUpcomingEvents(events)

        val content = mutableListOf<ListItemType>()

        if (featuredEvents.isNotEmpty()) {
            val featuredEventsHeaderItem = EventsHeadlineItem(app.getString(R.string.events_list_section_highlights), false)
            content.add(
                element = featuredEventsHeaderItem
            )

            // grouped by whether the event is still running (null if it has no date)
            val sortedEventsMap = featuredEvents.groupBy { event ->
                val lastEventCategoryDay = (event.dateTime.endDateTime ?: event.dateTime.startDateTime)
                lastEventCategoryDay?.toLocalDate()?.isAfter(LocalDate.now())
            }

            // Groups follow the order in which their key first occurs in the input, so past events
            // can come before running ones; only events within a group are sorted by dayFrom.
            sortedEventsMap.forEach { entry ->
                entry.value
                    .sortedBy { it.dateTime.dayFrom }
                    .forEach { content.add(FeaturedEventItem(it)) }
            }
        }

        if (filteredEvents.isNotEmpty()) {
            // The separator only goes between two sections, never at the top.
            if (content.isNotEmpty()) {
                content.add(EventsSectionSeparatorItem())
            }

            content.add(
                element = EventsHeadlineItem(
                    title = app.getString(R.string.events_list_section_all),
                    withArrow = false
                )
            )

            // Sorting uses dayFrom while grouping uses the start date's year and month, so month
            // sections follow the dayFrom order of their first event.
            val eventsPerMonth = filteredEvents
                .sortedBy { it.dateTime.dayFrom }
                .groupBy { event ->
                    event.dateTime.startDateTime?.toLocalDate()?.let { it.year to it.month }
                }
            eventsPerMonth.asIterable()
                .map { monthEntry ->
                    mutableListOf<IEventItem>()
                        .apply {
                            // Each month becomes a DateSectionEventItem header followed by that
                            // month's EventItems, all flattened into one list.
                            add(DateSectionEventItem(monthEntry.key!!.first, monthEntry.key!!.second))
                            addAll(monthEntry.value.map { EventItem(it) })
                        }
                }.flatten()
                .let { content.addAll(it) }
        }

        return content
    }

    /**
     * Keeps only events whose last day is strictly after today; an event ending today, or one with
     * neither date, is left out.
     */
    private fun getUpcomingEvents(events: List<Event>): List<Event> {
        return events.filter { event ->
            val soonestRelevantDate = LocalDate.now()
            val lastEventCategoryDay = (event.dateTime.endDateTime ?: event.dateTime.startDateTime)?.toLocalDate()
            lastEventCategoryDay?.isAfter(soonestRelevantDate) == true
        }
    }

    /**
     * Expects the category LiveData to hold a Loaded value, since the cast is unchecked.
     */
    fun updateSelection(filterItem: FilterItem) {
        val categories = (mutableEventCategories.value as Loaded<List<FilterItem>>).data

        val newData = categories.toMutableList().apply {
            val index = indexOfFirst { it.categoryId == filterItem.categoryId }
            if (index != -1) {
                // The stored entry is replaced by a copy of the passed item, so the caller's
                // selected flag and sub-items win; with no matching id the list is republished
                // unchanged.
                val replacedItem = filterItem.copy(subCategory = filterItem.subCategory, selected = filterItem.selected)
                set(index, replacedItem)
            }
        }

        isCategoryFilterClearable.value = newData.any { it.selected }
        mutableEventCategories.value = Loaded<List<FilterItem>>(newData)

        // With any selection the result is a flat list of EventItems without headers or
        // highlights; otherwise the full sectioned list is rebuilt.
        val eventList: List<ListItemType> = if (newData.any { it.selected }) {
            // CATEGORY_ID_MONTH marks the month filter entry, so it is kept apart from the normal categories.
            val timeFilterItem = newData.find { it.categoryId == FilterItem.CATEGORY_ID_MONTH }
            // Only the first selected month sub-item is used.
            val selectedSubFilter = timeFilterItem?.subCategory?.find { it.selected }
            val selectedNormalCategories = newData.filter { it.categoryId != FilterItem.CATEGORY_ID_MONTH && it.selected }
            getUpcomingEvents(allEvents).mapNotNull { event ->
                val startDate = event.dateTime.startDateTime?.toLocalDate()
                val endDate = event.dateTime.endDateTime?.toLocalDate()

                // Only the start and end months are compared, so an event starting in one month
                // and ending two months later does not match the month between.
                val datePresentInStartDate = (selectedSubFilter != null && startDate != null &&
                        startDate.year == selectedSubFilter.yearMonthPair.first &&
                        startDate.month == selectedSubFilter.yearMonthPair.second)

                val datePresentInEndDate = (selectedSubFilter != null && endDate != null &&
                        endDate.year == selectedSubFilter.yearMonthPair.first &&
                        endDate.month == selectedSubFilter.yearMonthPair.second)

                val eventMatch = event.categories?.any { eventCat ->
                    selectedNormalCategories.any { it.categoryId == eventCat.id }
                } == true

                // Both tests must pass: the category test passes when no normal category is
                // selected or the event has any selected one, and the month test passes when no
                // month is chosen or it matches; with category A and a month selected, an A event
                // in another month is hidden.
                val visible = (!selectedNormalCategories.isNotEmpty() || eventMatch) &&
                        !(selectedSubFilter != null && !datePresentInStartDate && !datePresentInEndDate)

                return@mapNotNull if (visible) EventItem(event) else null
            }.sortedBy { it.event.dateTime.dayFrom }
        } else {
            mapEvents(allEvents)
        }

        if (eventList.isEmpty()) {
            mutableEvents.value = Loaded<List<ListItemType>>(emptyState)
        } else {
            mutableEvents.value = Loaded<List<ListItemType>>(eventList)
        }
    }

    fun clearSelection() {
        // Does nothing until categories have loaded.
        val categories = (mutableEventCategories.value as? Loaded<List<FilterItem>>)?.data ?: return

        isCategoryFilterClearable.value = false

        val updatedList = categories.map { filterItem ->
            val subCategory = filterItem.subCategory?.map { subFilterItem ->
                subFilterItem.copy(selected = false)
            }
            filterItem.copy(selected = false, subCategory = subCategory)
        }.toMutableList()

        val index = updatedList.indexOfFirst { it.categoryId == FilterItem.CATEGORY_ID_MONTH }
        if (index != -1) {
            // Besides clearing every selection, the month entry's title is reset to the all-events
            // string.
            val updatedTimeFilterItem = updatedList[index].copy(category = app.getString(R.string.filter_events_all))
            updatedList[index] = updatedTimeFilterItem
        }
        mutableEventCategories.value = Loaded(updatedList)
        mutableEvents.value = Loaded(mapEvents(allEvents))
    }
}
