/*
 * Shows the glossary as a scrolling list grouped under initial-letter headers and sends scroll and
 * item events back to the screen through eventHandler. A change of selectedLetter in the state
 * triggers an animated scroll, and scroll gestures pass through a nested-scroll hook that sends
 * OnPreScroll.
 */
package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import at.zaldano.android.ui.glossary.GlossaryScreenEvent
import at.zaldano.android.ui.glossary.GlossaryScreenState

@Composable
fun GlossaryListView(
    uiState: GlossaryScreenState,
    state: LazyListState = rememberLazyListState(),
    eventHandler: (GlossaryScreenEvent) -> Unit
) {
    // The effect restarts only when selectedLetter changes, so picking the same value twice does
    // not scroll again.
    LaunchedEffect(uiState.selectedLetter) {
        // Values of -1 or below mean no selection, so nothing scrolls.
        if (uiState.selectedLetter > -1) {
            state.animateScrollToItem(uiState.selectedLetter)
        }
    }
    // Reports every scroll to the screen without consuming any of it
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                eventHandler(GlossaryScreenEvent.OnPreScroll)
                return Offset.Zero
            }
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth(.9f)
            .nestedScroll(nestedScrollConnection),
        state = state,
        contentPadding = PaddingValues(bottom = 24.dp),
    ) {
        // Each group adds one header item and then its entries, so list indices count headers as
        // well as entries.
        uiState.items.forEach { (header, items) ->
            item {
                GlossaryInitialHeader(header)
            }
            // Keying rows by id keeps each row's state when the list changes, and ids must not
            // repeat across groups because LazyColumn rejects duplicate keys.
            items(items.size, key = { index -> items[index].id } ) { index ->
                GlossaryItemView(uiState.searchTerm, items[index], eventHandler)
            }
        }
    }
}
