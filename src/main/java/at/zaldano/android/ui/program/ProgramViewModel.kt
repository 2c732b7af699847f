/*
 * Loads one event's program through EventRepository, keeps every entry as a ProgramItem in
 * allPrograms, and publishes date chips, filter groups and the visible list through LiveData.
 * loadProgram clears all state, then programsLoaded builds the filter groups, rebuilds and sorts
 * allPrograms, derives one date per day and selects one of them. The private filter() then
 * recomputes the visible list from the selected date, the stored keyword and the selected filter
 * groups. Every public filter and selection call feeds back into that same recompute. Favourite
 * toggles are saved through ProgramRepository from a coroutine.
 */
package at.zaldano.android.ui.program

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import at.zaldano.android.R
import at.zaldano.android.data.event.model.EventThemeProgram
import at.zaldano.android.data.event.repo.EventRepository
import at.zaldano.android.data.program.ProgramRepository
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.LocalizationHelper
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.NotLoaded
import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import java.util.Locale

class ProgramViewModel (
    private val app: Application,
    private val programRepository: ProgramRepository,
    private val eventRepository: EventRepository) : ViewModel() {

    /**
     * Master list, unfiltered and sorted by start time; it is the only source that filter() and
     * the openable list read from.
     */
    private val allPrograms = mutableListOf<ProgramItem>()
    /**
     * Holds either every program that has a URL, or just the one program chosen by id in
     * loadProgram.
     */
    private val mutableOpenablePrograms = MutableLiveData<LoadableData<List<ProgramItem>>>()
    val allOpenableProgramsLiveData: MutableLiveData<LoadableData<List<ProgramItem>>>
        get() = mutableOpenablePrograms

    private val mutableProgramItems = MutableLiveData<LoadableData<List<ListItemType>>>()
    val programItems: MutableLiveData<LoadableData<List<ListItemType>>>
        get() = mutableProgramItems

    /**
     * Entry shown in detail; a favourite toggle from detail replaces it with a copy rather than
     * changing it in place.
     */
    var selectedProgramItem = MutableLiveData<ProgramItem?>()


    private val mutableProgramDates = MutableLiveData<LoadableData<List<ProgramDateItem>>>()
    val programDates: MutableLiveData<LoadableData<List<ProgramDateItem>>>
        get() = mutableProgramDates

    private val mutableProgramFilter = MutableLiveData<LoadableData<List<FilterItem>>>()
    val filter: LiveData<LoadableData<List<FilterItem>>>
        get() = mutableProgramFilter

    /**
     * Published as the item list when nothing is loaded or nothing matches.
     */
    val emptyState = EmptyStateData.one(app.getString(R.string.content_empty_program))


    /**
     * Runs clearProgram first, so observers see NotLoaded while the request runs. On an exception
     * only the item and openable LiveData get Failed, while dates and filters stay NotLoaded.
     */
    fun loadProgram(eventId: Long, url: String?, programId: String?) {
        clearProgram()
        viewModelScope.launch {
            try {
                eventRepository.getEventProgram(eventId, url).also {
                    programsLoaded(it, true)
                    // Runs after programsLoaded so that a matching id overrides the openable list
                    // that was just built.
                    selectProgramById(programId)
                }
            } catch (error: Exception) {
                mutableProgramItems.value = Failed(error)
                mutableOpenablePrograms.value = Failed(error)
            }
        }
    }

    private fun selectProgramById(programId: String?) {
        // A null or unknown id leaves the openable list and the selection untouched.
        allPrograms.find { it.id == programId }?.let { programItem ->
            mutableOpenablePrograms.value = Loaded(listOf(programItem))
            updateProgramItemSelection(programItem)
        }
    }

    private fun programsLoaded(program: EventThemeProgram, reload: Boolean = false) {
        val list = mutableListOf<FilterItem>()
        // A theme needs both an id and a non-empty title; the theme group is added only if at
        // least one survives.
        program.programThemes?.mapNotNull {
            if (it.id != null && !it.title.isNullOrEmpty()) FilterItem(
                id = it.id,
                name = it.title
            )
            else null
        }.apply {
            if (!this.isNullOrEmpty()) {
                FilterItem.getTheme(app, this.toMutableList()).also {
                    list.add(it)
                }
            }
        }
        program.programLocations?.mapNotNull {
            if (it.title != null)
                FilterItem(
                    id = it.id,
                    name = it.title,
                    color = it.hexColor ?: "#001d46"
                )
            else null
        }.apply {
            // The location group is always added, even with no locations, and is put at index 0,
            // so the order is location, theme if present, favourite.
            FilterItem.getLocation(app, this?.toMutableList()).also {
                list.add(0, it)
            }
        }
        list.add(FilterItem.getFavorite(app, false))

        // Carries over earlier selections by id; a main filter or sub-filter with no earlier match
        // starts unselected.
        list.map { mainFilter ->
            val previous = mutableProgramFilter.value?.data?.find { it.id == mainFilter.id }
            mainFilter.copy(
                subFilter = mainFilter.subFilter?.map { sub ->
                    val selected = previous?.subFilter?.find { it.id == sub.id }?.selected ?: false
                    sub.copy(selected = selected)
                }?.toMutableList(),
                selected = previous?.selected ?: false
            )
        }.also {
            mutableProgramFilter.value = Loaded(it)
        }

        allPrograms.apply {
            clear()
            program.program?.also { programList ->
                addAll(programList.map {
                    ProgramItem(
                        id = it.id,
                        title = it.title,
                        description = it.description,
                        url = it.url,
                        categoryColor = it.location?.hexColor,
                        startTime = LocalizationHelper.getLocalizedDateTime(it.dateFrom),
                        endTime = LocalizationHelper.getLocalizedDateTime(it.dateTo),
                        oldStartTime = LocalizationHelper.getLocalizedDateTime(it.oldDateFrom),
                        oldEndTime = LocalizationHelper.getLocalizedDateTime(it.oldDateTo),
                        isFavorite = it.favourite,
                        themeId = it.theme?.id,
                        themeTitle = it.theme?.title,
                        locationId = it.location?.id,
                        badgeLabel = it.badgeLabel,
                        badgeColor = it.parsedBadgeColor(app),
                        eventProgramTitle = program.title,
                        isCancelled = it.isCancelled ?: false,
                        eventId = program.id
                    )
                })

                // Runs before the sort below, so the openable list keeps the repository's order.
                loadAllOpenablePrograms()
            }

            // sortBy places items with a null startTime first.
            if (size > 1) sortBy { it.startTime }
        }

        // The key is day of year plus month, not year, so the same calendar day in two years
        // collapses into one entry; items without a startTime all share one key and are dropped by
        // mapNotNull below.
        val startDistinctPrograms = allPrograms.distinctBy {
            listOf(
                it.startTime?.dayOfYear,
                it.startTime?.month
            )  // Get unique days
        }
        val startDates: List<ProgramDateItem> = startDistinctPrograms.mapNotNull {
            it.startTime?.let { startTime -> ProgramDateItem(startTime) }
        }.sortedBy { it.date }

        // select the previously selected date, else today, else the first date, and apply filter
        val previousSelectedEntry = mutableProgramDates.value?.data?.firstOrNull { item -> item.selected }
        // Selection priority is the earlier selected date, then a date falling on today, then the
        // first date.
        startDates.find { item -> item.date == previousSelectedEntry?.date }?.apply {
            selected = true
        } ?: run {
            // Today is midnight in the system zone; isEqual compares instants, so a start date
            // matches only if it also truncates to that same instant.
            val todayDate = ZonedDateTime.now().truncatedTo(ChronoUnit.DAYS)
            startDates.find { item -> item.date.truncatedTo(ChronoUnit.DAYS).isEqual(todayDate) }.apply {
                this?.selected = true
            } ?: kotlin.run {
                if(startDates.isNotEmpty()) startDates.first().selected = true
            }
        }

        // Only loadProgram passes true; without it, dates and the list are not published here.
        if (reload) {
            mutableProgramDates.value = Loaded(startDates)
            // When startDates is not empty, the block above has selected exactly one entry, so
            // first never throws here.
            if(startDates.isNotEmpty()) filter(startDates.first { programDateItem ->  programDateItem.selected  })

            // An event without entries is reported as a failure, not as the empty state.
            if (allPrograms.isEmpty()) {
                mutableProgramItems.value = Failed(InternalError())
                mutableOpenablePrograms.value = Failed(InternalError())
            }
        }
    }


    /**
     * The date must be one of the published dates, because first throws otherwise. The same list
     * object is republished with only that entry selected.
     */
    fun filter(programDateItem: ProgramDateItem) {
        val currentList = mutableProgramDates.value?.data ?: emptyList()
        currentList.forEach { it.selected = false }
        currentList.first { it.date == programDateItem.date }.apply {
            selected = true
            mutableProgramDates.value = Loaded(currentList)
        }

        filter()
    }

    private var keyword = ""
    /**
     * Matching ignores case and looks for the keyword inside the title or description, so an empty
     * keyword keeps any item that has a title or description.
     */
    fun filter(keyword: String) {
        this.keyword = keyword
        filter()
    }

    private fun filter() {
        if (allPrograms.isEmpty())  mutableProgramItems.value = Loaded(emptyState)
        else {
            val selectedDate = mutableProgramDates.value?.data?.firstOrNull { it.selected }
            // Dates are compared as local dates, ignoring time; each kept item gets the current
            // keyword in searchText.
            var filteredList: List<ListItemType> = allPrograms.filter { programItem ->
                programItem.startTime?.toLocalDate() == selectedDate?.date?.toLocalDate()
            }.filter { filteredItem ->
                filteredItem.title?.lowercase(Locale.ROOT)?.contains(keyword.lowercase(Locale.ROOT)) ?: false
                        || filteredItem.description?.lowercase(Locale.ROOT)?.contains(keyword.lowercase(Locale.ROOT)) ?: false
            }.onEach { filteredItem -> filteredItem.searchText = keyword }


            val filterList = mutableProgramFilter.value?.data?.filter { it.selected }
            // Selected main filters combine with AND. Only the first selected sub-filter of
            // location and theme counts, and favourites apply whenever the favourite filter is
            // selected.
            filteredList = if(!filterList.isNullOrEmpty()) {
                filteredList.filter { filteredItem ->
                    val selectedLocation = filterList.firstOrNull { itemFilter -> itemFilter.id == FilterItem.FILTER_ID_LOCATION }?.subFilter?.firstOrNull { it.selected }
                    val selectedTheme = filterList.firstOrNull { itemFilter -> itemFilter.id == FilterItem.FILTER_ID_THEME }?.subFilter?.firstOrNull { it.selected }
                    // Example: if location L1 is selected, no theme is selected and the favourite
                    // group is selected, an item stays only if its locationId is L1 and isFavorite
                    // is true.
                    var result = if(selectedLocation != null) (filteredItem as? ProgramItem)?.locationId == selectedLocation.id else true
                    result = result && if(selectedTheme != null) (filteredItem as? ProgramItem)?.themeId == selectedTheme.id else true
                    if(filterList.any { itemFilter -> itemFilter.id == FilterItem.FILTER_ID_FAVORITE }) result = result && (filteredItem as? ProgramItem)?.isFavorite == true
                    result
                }
            } else filteredList

            // A filter combination that leaves nothing shows emptyState instead of an empty list.
            if (filteredList.isEmpty()) mutableProgramItems.value = Loaded(emptyState)
            else mutableProgramItems.value = Loaded(filteredList)
        }
    }

    private fun loadAllOpenablePrograms() {
        // An item counts as openable only with a non-empty URL.
        val openable = allPrograms.filter { !it.url.isNullOrEmpty() }
        mutableOpenablePrograms.value = Loaded(openable)
    }

    /**
     * favorite FROM the list
     */
    fun updateFavoriteProgram(programItem: ProgramItem) {
        // Replaces the changed entry with a copy. The visible list is not republished here, so it
        // reflects the change only on the next filter call. The repository write is started
        // without waiting for it.
        val list = allPrograms.map { item ->
            if (item.id == programItem.id) item.copy(isFavorite = programItem.isFavorite)
            else  item
        }
        allPrograms.apply {
            clear()
            addAll(list)
        }

        viewModelScope.launch {
            programRepository.updateFavorite(programItem.eventId, programItem.id, programItem.isFavorite)
        }
    }

    /**
     * favorite FROM detail
     */
    fun updateFavoriteProgram()  {
        // Flips the current flag, waits for the repository write, then publishes a copy;
        // allPrograms is not updated by this path.
        viewModelScope.launch {
            selectedProgramItem.value?.apply {
                val isFavorite = !this.isFavorite
                programRepository.updateFavorite(this.eventId, this.id, isFavorite)

                this.copy(isFavorite = isFavorite).also {
                    selectedProgramItem.value = it
                }
            } ?: return@launch
        }
    }

    fun updateSelection(filterItem: FilterItem) {
        // Needs the filter LiveData to be Loaded, because the cast throws after clearProgram or a
        // failed load.
        val previousFilter = mutableProgramFilter.value as Loaded
        val list = previousFilter.data.toMutableList()
        // An unknown id leaves the groups unchanged, but they are still republished and the list
        // recomputed.
        list.indexOfFirst { it.id == filterItem.id }.also {
            if(it != -1) {
                val item = filterItem.copy(
                    subFilter = filterItem.subFilter,
                    selected = filterItem.selected
                )
                list[it] = item
            }
        }
        mutableProgramFilter.value = Loaded(list)
        filter()
    }

    fun updateProgramItemSelection(item: ProgramItem?) {
        selectedProgramItem.value = item
    }

    /**
     * Resets every output to NotLoaded and drops the selection, so a new load never mixes with old
     * data.
     */
    private fun clearProgram() {
        allPrograms.clear()
        selectedProgramItem.value = null

        mutableOpenablePrograms.value = NotLoaded
        mutableProgramItems.value = NotLoaded
        mutableProgramDates.value = NotLoaded
        mutableProgramFilter.value = NotLoaded
    }
}
