/*
 * Holds the glossary detail screen's state and reacts to its events. OnViewCreated stores the item
 * and the NavController, and OnBackPressed navigates up using that stored controller.
 */
package at.zaldano.android.ui.glossary.detail

import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import at.zaldano.android.data.glossary.GlossaryDetailItem

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class GlossaryDetailViewModel : ViewModel() {

    /**
     * Stays null until onViewCreated runs, so a back event that comes before it does nothing.
     */
    private var navController: NavController? = null

    private val _uiState = MutableStateFlow(GlossaryDetailScreenState())
    val uiState: StateFlow<GlossaryDetailScreenState> = _uiState

    fun onEvent(event: GlossaryDetailScreenEvent) {
        when (event) {
            is GlossaryDetailScreenEvent.OnViewCreated -> {
                onViewCreated(event.item, event.navController)
            }

            GlossaryDetailScreenEvent.OnBackPressed -> {
                navController?.navigateUp()
            }
        }
    }

    fun onViewCreated(item: GlossaryDetailItem?, navController: NavController) {
        this.navController = navController
        // Copies the current state, so every field other than item is kept; a null item is stored
        // as it is.
        _uiState.update { it.copy(item = item) }
    }

}
