/*
 * Shows one glossary entry as a scrollable page: a cropped header image, a title and
 * HTML-formatted body text, under a top bar with a back action. GlossaryDetailScreen collects the
 * ViewModel's uiState, passes the given item and NavController to the ViewModel through an
 * OnViewCreated event, and hands the current state to GlossaryScreenCompose. GlossaryScreenCompose
 * is stateless: it draws only from GlossaryDetailScreenState.item and sends user actions back
 * through eventHandler, so the page body stays empty until the ViewModel puts an item into its
 * state.
 */
package at.zaldano.android.ui.glossary.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import coil3.compose.AsyncImage

import at.zaldano.android.R
import at.zaldano.android.data.glossary.GlossaryDetailItem
import at.zaldano.android.ui.shared.ComposeTopBar

@Composable
fun GlossaryDetailScreen(
    glossaryDetailItem: GlossaryDetailItem,
    navController: NavController,
    glossaryDetailViewModel: GlossaryDetailViewModel,
) {
    // Reading state.value inside this composable recomposes the screen whenever the ViewModel
    // emits a new state.
    val state = glossaryDetailViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Every event, from this function and from the stateless content below, goes to the
    // ViewModel's onEvent.
    val eventHandler = glossaryDetailViewModel::onEvent

    // Keyed on context, so the event is sent when the screen enters composition and again only if
    // the context changes, not when glossaryDetailItem or navController change.
    LaunchedEffect(context) {
        eventHandler(GlossaryDetailScreenEvent.OnViewCreated(glossaryDetailItem, navController))
    }

    GlossaryScreenCompose(
        uiState = state.value,
        eventHandler = eventHandler
    )
}

/**
 * Takes plain state and a callback with no ViewModel, so it can be rendered with any
 * GlossaryDetailScreenState.
 */
@Composable
fun GlossaryScreenCompose(
    uiState: GlossaryDetailScreenState,
    eventHandler: (GlossaryDetailScreenEvent) -> Unit
) {
    Scaffold(
        topBar = {
            ComposeTopBar(
                title = stringResource(R.string.events_glossary_title),
                onClick = remember(eventHandler) { { eventHandler(GlossaryDetailScreenEvent.OnBackPressed) } }
            )
        },
        contentWindowInsets = WindowInsets.statusBars
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues = paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Hidden when item is null or imageUrl is null or empty; for example, item = null
            // gives null.isNullOrEmpty() = true, so visible is false. A URL arriving later
            // animates the image in.
            AnimatedVisibility(visible = !uiState.item?.imageUrl.isNullOrEmpty()) {
                AsyncImage(
                    model = uiState.item?.imageUrl,
                    contentDescription = "glossary image",
                    modifier = Modifier.height(height = 281.dp),
                    contentScale = ContentScale.Crop
                )
            }

            // Drawn only when both item and title are non-null; an empty title still adds its 24
            // dp top padding.
            uiState.item?.title
                ?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(
                                start = 15.dp,
                                top = 24.dp,
                                end = 15.dp
                            ),
                        style = TextStyle(
                            fontSize = 24.sp,
                            fontFamily = FontFamily(Font(resId = R.font.bulltext_bold)),
                            fontWeight = FontWeight(weight = 400),
                            color = colorResource(R.color.brand_blue),
                        )
                    )
                }

            uiState.item?.content
                ?.let {
                    // The content is parsed as HTML, and its links are shown in brand red with an
                    // underline; plain text without tags is shown unchanged.
                    Text(
                        text = AnnotatedString.fromHtml(
                            htmlString = it,
                            linkStyles = TextLinkStyles(
                                style = SpanStyle(
                                    color = colorResource(R.color.brand_red),
                                    textDecoration = TextDecoration.Underline
                                )
                            )
                        ),
                        modifier = Modifier
                            .padding(
                                start = 15.dp,
                                top = 24.dp,
                                end = 15.dp,
                                bottom = 15.dp
                            ),
                        style = TextStyle(
                            fontSize = 15.sp,
                            lineHeight = 21.sp,
                            fontFamily = FontFamily(Font(R.font.bull_regular)),
                            fontWeight = FontWeight(400),
                            color = colorResource(R.color.grey_shade_4),
                        )
                    )
                }
        }
    }
}
