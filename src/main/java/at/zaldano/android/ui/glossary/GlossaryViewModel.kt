/*
 * Holds the glossary screen state: it loads the glossary from the repository, groups it by each
 * title's first character, filters it by typed text and turns a tapped initial into a list row.
 * Events enter through onEvent, which dispatches to the private handlers. allItems keeps the full
 * grouped data, while uiState.items holds what is on show. onViewCreated has to run first, because
 * item clicks and back presses use the NavController it stores.
 */
package at.zaldano.android.ui.glossary

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import at.zaldano.android.data.glossary.GlossaryItem
import at.zaldano.android.data.glossary.GlossaryRepository
import at.zaldano.android.data.glossary.toGlossaryItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

class GlossaryViewModel(
    private val glossaryRepository: GlossaryRepository
) : ViewModel() {

    /**
     * Stays null until onViewCreated sets it, so events that navigate before then do nothing.
     */
    private var navController: NavController? = null

    private val _uiState = MutableStateFlow(GlossaryScreenState())
    val uiState: StateFlow<GlossaryScreenState> = _uiState

    /**
     * Filtering starts from this full map, never from uiState.items, so clearing the search brings
     * back every item.
     */
    private var allItems: Map<String, List<GlossaryItem>> = mapOf()

    fun onEvent(event: GlossaryScreenEvent) {
        when (event) {
            is GlossaryScreenEvent.OnViewCreated -> onViewCreated(event.url, event.navController)
            is GlossaryScreenEvent.OnItemClicked -> onItemClicked(event.item)
            is GlossaryScreenEvent.OnTextChanged -> onTextChanged(event.text)
            // Sets selectedLetter to -1, a value onInitialClicked cannot produce.
            GlossaryScreenEvent.OnPreScroll -> _uiState.update { oldState -> oldState.copy(selectedLetter = -1) }
            is GlossaryScreenEvent.OnInitialClicked -> onInitialClicked(event.text)
            GlossaryScreenEvent.OnBackPressed -> navController?.navigateUp()
        }
    }

    fun onViewCreated(url: String?, navController: NavController) {
        this.navController = navController
        if (url != null) {
            glossaryRepository.getEventGlossary(url, true)
                .onStart {
                    _uiState.update { oldState ->
                        oldState.copy(isLoading = true)
                    }
                }
                .onEach { response ->
                    allItems = response?.items?.map { it.toGlossaryItem() }
                            ?.groupBy { it.title?.get(0).toString() }
                            ?: emptyMap()

                    // Titles that are null are grouped under the key "null".
                    _uiState.update { oldState ->
                        oldState.copy(items = allItems, isLoading = false, failed = false)
                    }
                    // Reapplies any search already typed, so newly loaded data does not bring back
                    // the unfiltered list.
                    _uiState.value.searchTerm?.let(::filterGroupUpdateItems)
                }
                .catch {
                    // This also catches errors thrown inside onEach, because onEach comes before
                    // catch in the flow.
                    _uiState.update { oldState ->
                        oldState.copy(items = mapOf(), isLoading = false, failed = true)
                    }
                }
                .launchIn(viewModelScope)
        }
    }

    private fun onItemClicked(item: GlossaryItem) {
        // Both values are passed as navigation arguments, so an item missing either one is
        // silently ignored.
        if ((item.title == null) || (item.content == null)) {
            return
        }

        navController?.navigate(
            GlossaryFragmentDirections.openGlossaryDetailFragment(
                item.title,
                item.content,
                item.thumbnailUrl
            )
        )
    }

    private fun onTextChanged(text: String?) = filterGroupUpdateItems(text)

    private fun filterGroupUpdateItems(text: String?) {
        val items = allItems.values.flatten()
            .filter {
                // A null text keeps every item. Otherwise the match is a case-insensitive
                // substring match, so "ab" matches "Abend", and items with a null title are
                // dropped.
                text == null || it.title?.lowercase()?.contains(text.lowercase()) == true
            }
            .groupBy { it.title?.get(0).toString() }

        _uiState.update { oldState -> oldState.copy(items = items, searchTerm = text) }
    }

    private fun onInitialClicked(clickedInitial: String?) {
        // This gives the flat position of the first displayed item with that initial, or -1 if
        // there is none.
        val index = _uiState.value.items.values
            .flatten()
            .indexOfFirst { it.title?.get(0).toString() == clickedInitial }

        // Assuming one header row per group, adding the group position gives the list row. With A
        // holding 3 items, tapping B gives 3 + 1 = 4. This uses the groups on show, filtered or not.
        val indexOfGroup = _uiState.value.items.keys.toList().indexOf(clickedInitial)

        // If the initial is not on show, both indexes are -1 and the result is -2.
        _uiState.update { oldState ->
            oldState.copy(selectedLetter = indexOfGroup + index)
        }
    }

}
