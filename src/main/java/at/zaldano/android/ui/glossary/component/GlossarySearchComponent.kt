/*
 * Compose search field bound to GlossaryScreenState.searchTerm. It holds no text of its own, so
 * typed text appears only after the event handler updates searchTerm and the screen recomposes
 * with the new state.
 */
package at.zaldano.android.ui.glossary.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import at.zaldano.android.R
import at.zaldano.android.ui.glossary.GlossaryScreenEvent
import at.zaldano.android.ui.glossary.GlossaryScreenState

import kotlinx.coroutines.launch

/**
 * Search field above the glossary list; every change sends OnTextChanged (an empty field sends
 * null, so no highlight remains) and brings the list back to its top.
 */
@Composable
fun GlossarySearchComponent(
    uiState: GlossaryScreenState,
    listState: LazyListState,
    eventHandler: (GlossaryScreenEvent) -> Unit,
) {
    // The scope belongs to this composable, so a scroll launched from it is cancelled if the field
    // leaves composition.
    val scope = rememberCoroutineScope()
    // A null searchTerm is shown as an empty field; clearing "ab" therefore sends null and reads
    // back as "". singleLine stops Enter from inserting line breaks into the term.
    OutlinedTextField(
        value = uiState.searchTerm ?: "",
        onValueChange = { text ->
            eventHandler(GlossaryScreenEvent.OnTextChanged(text.ifEmpty { null }))
            scope.launch { listState.scrollToItem(0) }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp, vertical = 8.dp),
        placeholder = { Text(stringResource(R.string.faq_search_placeholder)) },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedBorderColor = colorResource(R.color.brand_blue),
            unfocusedBorderColor = colorResource(R.color.grey_shade_2),
            cursorColor = colorResource(R.color.brand_blue),
        ),
    )
}
