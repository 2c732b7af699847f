/*
 * Renders the notification settings screen and connects it to a NotificationsViewModel.
 * NotificationsScreen collects the view model's state, reports that the screen was created,
 * requests the notification permission on Android 13 and above, and sends the result back as an
 * event. NotificationsScreenCompose is stateless. It draws a top bar, one row per state item,
 * debug-only device id lines, and a permission dialog when the state asks for one. Every user
 * action leaves through the two event handlers, which the wrapper points at the same onEvent
 * method.
 */
package at.zaldano.android.ui.more.notifications

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import at.zaldano.android.BuildConfig
import at.zaldano.android.R
import at.zaldano.android.ui.more.notifications.component.NotificationsItemView
import at.zaldano.android.ui.shared.ComposeTopBar
import at.zaldano.android.ui.shared.dialog.permission.PermissionDialog
import at.zaldano.android.ui.shared.dialog.permission.PermissionDialogEvent

@Composable
fun NotificationsScreen(
    notificationsViewModel: NotificationsViewModel,
    navController: NavController,
) {
    // Collecting the state here makes each new NotificationsScreenState recompose the screen
    // below.
    val uiState: State<NotificationsScreenState> = notificationsViewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Keyed on context, so the created event fires once when the screen enters composition, and
    // again only if the context changes. The navController goes to the view model with it.
    LaunchedEffect(context) {
        notificationsViewModel.onEvent(NotificationsScreenEvent.OnViewCreated(navController))
    }

    // The launcher must be registered during composition, before the effect below calls launch.
    // Its boolean result becomes either a granted or a denied event, and the view model decides
    // what follows.
    val launcher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.RequestPermission(),
            onResult = { isGranted ->
                if (isGranted) {
                    notificationsViewModel.onEvent(
                        NotificationsScreenEvent.OnNotificationPermissionGranted,
                    )
                } else {
                    notificationsViewModel.onEvent(
                        NotificationsScreenEvent.OnNotificationPermissionDenied,
                    )
                }
            },
        )

    LaunchedEffect(context) {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older
        // versions no request is made and no granted or denied event is ever sent.
        val android13AndAbove = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        if (android13AndAbove) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    // One onEvent reference fills both handler slots. Kotlin resolves it by each parameter's
    // expected type, so onEvent must accept both NotificationsScreenEvent and
    // PermissionDialogEvent.
    NotificationsScreenCompose(
        uiState.value,
        notificationsViewModel::onEvent,
        notificationsViewModel::onEvent,
    )
}

@Composable
fun NotificationsScreenCompose(
    uiState: NotificationsScreenState,
    eventHandler: (NotificationsScreenEvent) -> Unit,
    permissionEventHandler: (PermissionDialogEvent) -> Unit,
) {
    val listState = rememberLazyListState()

    Scaffold(
        topBar = {
            ComposeTopBar(
                title = stringResource(R.string.controller_push_title),
                onClick =
                    remember(eventHandler) {
                        { eventHandler(NotificationsScreenEvent.OnBackPressed) }
                    },
            )
        },
        contentWindowInsets = WindowInsets.statusBars,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier.padding(paddingValues = paddingValues),
            state = listState,
        ) {
            // Every row gets the same switchesEnabled flag, so all switches are enabled or
            // disabled together.
            items(items = uiState.items) { section ->
                NotificationsItemView(
                    item = section,
                    enabled = uiState.switchesEnabled,
                    eventHandler = eventHandler,
                )
            }
            // This item is always added to the list, but in release builds it draws nothing.
            item {
                if (BuildConfig.DEBUG) {
                    Text(
                        modifier = Modifier.fillMaxWidth().padding(16.dp).clickable { },
                        text = "Copy Device Token",
                        textAlign = TextAlign.Center,
                        style =
                            TextStyle(
                                color = colorResource(id = R.color.white),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.bull_regular)),
                            ),
                    )
                }
            }
            item {
                // The id shows only in debug builds, and only when the state holds a Braze device
                // id. SelectionContainer lets the id be selected and copied by hand.
                AnimatedVisibility(visible = BuildConfig.DEBUG) {
                    if (uiState.brazeDeviceId != null) {
                        SelectionContainer {
                            Text(
                                text = uiState.brazeDeviceId,
                                modifier = Modifier.fillMaxWidth().padding(16.dp),
                                textAlign = TextAlign.Center,
                                style =
                                    TextStyle(
                                        color = colorResource(id = R.color.grey_shade_4),
                                        fontSize = 12.sp,
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = FontFamily(Font(R.font.bull_regular)),
                                    ),
                            )
                        }
                    }
                }
            }
        }
        // The dialog comes after the list in the Scaffold content, so it draws above the list
        // while showPermissionDeniedDialog is true. Its events go to permissionEventHandler, not
        // eventHandler.
        AnimatedVisibility(visible = uiState.showPermissionDeniedDialog) {
            PermissionDialog(permissionEvent = permissionEventHandler)
        }
    }
}
