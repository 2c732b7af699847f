/*
 * Loads a pit radio event, keeps its entries in memory and publishes them as one rendered HTML
 * page, along with a list of category filters. updateSelection reads the loaded categories and the
 * cached entries, so it only works after loadPitRadio has succeeded, and it rebuilds both LiveData
 * values without fetching again. Every page is the margin variant of the template start, each
 * entry's convertToHtml output, and the template end.
 */
package at.zaldano.android.ui.pitradio

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import at.zaldano.android.R
import at.zaldano.android.data.pitradio.PitRadio
import at.zaldano.android.data.pitradio.PitRadioRepository
import at.zaldano.android.ui.news.FilterItem
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading

import kotlinx.coroutines.launch

class PitRadioViewModel(
    private val app: Application,
    private val pitRadioRepository: PitRadioRepository
): ViewModel() {

    /**
     * Once loaded, the list holds exactly one PitRadioItem, which carries the whole feed as a
     * single HTML document.
     */
    private val mutablePitRadioInfos = MutableLiveData<LoadableData<List<PitRadioItem>>>()
    /**
     * Holds the unfiltered entries from the last successful load. updateSelection filters this
     * cache, so the cache is empty until a load succeeds.
     */
    private var allPitRadioInfos = listOf<PitRadio>()
    val pitRadioInfos: LiveData<LoadableData<List<PitRadioItem>>> = mutablePitRadioInfos

    private val mutableCategories = MutableLiveData<LoadableData<List<FilterItem>>>()
    val categories: LiveData<LoadableData<List<FilterItem>>> = mutableCategories

    val emptyState = EmptyStateData.one(app.getString(R.string.content_empty_pitRadio))

    /**
     * Loading is set before the coroutine starts, so observers see it at once. Any exception
     * inside the coroutine ends as Failed, including the NullPointerException from !! when the
     * repository returns null.
     */
    fun loadPitRadio(url: String?, eventId: Long) {
        mutablePitRadioInfos.value = Loading()
        viewModelScope.launch {
            try {
                val pitRadioEvent = pitRadioRepository.getPitRadioEvent(url, eventId)!!
                allPitRadioInfos = pitRadioEvent.pitRadios
                // The categories are rebuilt on every load. A null category list leaves only the
                // ALL entry.
                mutableCategories.value = mutableListOf<FilterItem>().apply {
                    addAll(pitRadioEvent.categories?.map { FilterItem(
                        it.id,
                        it.title
                    ) }?: mutableListOf())

                    // ALL is inserted at index 0 so it heads the list whatever categories the
                    // event has.
                    add(0, FilterItem.ALL(app, true))

                }.let { Loaded(it) }
                val articlesHtml = pitRadioEvent.pitRadios?.map { it.convertToHtml(app) }
                val articleHtml = "$htmlTemplatePitRadioStartWithTopMargin${articlesHtml?.joinToString(separator = "")}$htmlTemplatePitRadioEnd"
                mutablePitRadioInfos.value = Loaded(listOf(PitRadioItem(articleHtml)))

            } catch (e: Exception) {
                mutablePitRadioInfos.value = Failed(e)
            }
        }
    }

    fun updateSelection(filterItem: FilterItem) {
        // Categories must already be Loaded; called earlier, this cast throws.
        val currentCategories = (mutableCategories.value as Loaded<List<FilterItem>>).data
        // If the passed item has selected false and its id is among the current categories, the
        // filter falls back to CATEGORY_ID_ALL. Otherwise the item's id becomes the filter. For
        // example, an item with id x and selected=false gives ALL, and the same item with
        // selected=true gives x.
        val updatedFilterId = if (!filterItem.selected
            && currentCategories.any { it.categoryId == filterItem.categoryId }) {
            FilterItem.CATEGORY_ID_ALL
        } else {
            filterItem.categoryId
        }

        // An entry is selected only when its id equals the chosen filter, so at most one is
        // selected when the ids are distinct.
        val updatedCategories = currentCategories.map { it.copy(selected = it.categoryId == updatedFilterId) }
        val filteredPitRadios = if (updatedFilterId == FilterItem.CATEGORY_ID_ALL) {
            allPitRadioInfos
        } else {
            // An entry with several categories is kept if any one of them matches.
            allPitRadioInfos.filter { pitRadio -> pitRadio.categories.map { it.id }.contains(updatedFilterId) }
        }

        val articlesHtml = filteredPitRadios.map { it.convertToHtml(app) }


        mutableCategories.value = Loaded(updatedCategories)
        // Builds the page the same way loadPitRadio does, but from the filtered list. An empty
        // result still gives a valid page made of just the start and end pieces.
        val articleHtml = "$htmlTemplatePitRadioStartWithTopMargin${articlesHtml.joinToString(separator = "")}$htmlTemplatePitRadioEnd"
        mutablePitRadioInfos.value = Loaded(listOf(PitRadioItem(articleHtml)))
    }
}
