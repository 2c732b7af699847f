/*
 * Renders the glossary screen: it collects the view model's UI state, sends a view-created event
 * with the url and navigation controller, and draws a scaffold holding a top bar, a search field,
 * a loading indicator, an empty view and the term list. GlossaryScreen owns the view model link,
 * while GlossaryScreenCompose works only from a state value and an event lambda, through which
 * every user action goes back as a GlossaryScreenEvent.
 */
package at.zaldano.android.ui.glossary

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import at.zaldano.android.R
import at.zaldano.android.ui.glossary.component.GlossaryEmptyComponent
import at.zaldano.android.ui.glossary.component.GlossaryInitials
import at.zaldano.android.ui.glossary.component.GlossaryListView
import at.zaldano.android.ui.glossary.component.GlossarySearchComponent
import at.zaldano.android.ui.glossary.component.LoadingComponent
import at.zaldano.android.ui.shared.ComposeTopBar

@Composable
fun GlossaryScreen(
  url: String?,
  navController: NavController,
  glossaryViewModel: GlossaryViewModel,
) {
  // Each new state the view model emits recomposes the screen.
  val glossaryUiState by glossaryViewModel.uiState.collectAsState()
  val context = LocalContext.current
  // Re-sent whenever the context changes
  LaunchedEffect(context) {
    glossaryViewModel.onEvent(GlossaryScreenEvent.OnViewCreated(url, navController))
  }
  // Passing the method reference keeps the stateless composable unaware of the view model.
  GlossaryScreenCompose(glossaryUiState, glossaryViewModel::onEvent)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GlossaryScreenCompose(
  uiState: GlossaryScreenState,
  eventHandler: (event: GlossaryScreenEvent) -> Unit
) {
  // One list state is shared by the search component and the list view, so both work on the same
  // scroll position.
  val listState = rememberLazyListState()
  val emptyStateVisible: Boolean = uiState.items.isEmpty()
  Scaffold(
    topBar = {
      ComposeTopBar(
        title = stringResource(R.string.events_glossary_title),
        onClick = { eventHandler(GlossaryScreenEvent.OnBackPressed) },
      )
    },
    contentWindowInsets = WindowInsets.statusBars
  ) { innerPadding ->
    Column(
      modifier = Modifier
        .padding(innerPadding)
        .background(colorResource(id = R.color.white)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      GlossarySearchComponent(uiState, listState, eventHandler)
      AnimatedVisibility(
        visible = uiState.isLoading,
        content = { LoadingComponent() }
      )
      // A failed state shows the empty view even when items exist; with no items it shows only
      // once loading ends.
      AnimatedVisibility(
        visible = (emptyStateVisible && !uiState.isLoading) || uiState.failed,
        content = { GlossaryEmptyComponent() }
      )
      // Visibility depends only on items, so a non-empty list stays visible during loading or
      // after a failure.
      AnimatedVisibility(visible = !emptyStateVisible) {
        Row(
          modifier = Modifier.padding(start = 15.dp),
          horizontalArrangement = Arrangement.Start,
          verticalAlignment = Alignment.Top,
        ) {
          // List and initials sit side by side and send their events through the same handler.
          GlossaryListView(uiState, listState, eventHandler)
          GlossaryInitials(uiState, eventHandler)
        }
      }
    }
  }
}
