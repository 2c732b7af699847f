/*
 * Holds the state of a notification settings screen with one master switch (ALL) and three topic
 * switches, and writes each topic choice to stored preferences and to a push custom attribute.
 * Screen events and permission dialog events come in through the two onEvent overloads. A switch
 * change only takes effect when the system allows notifications; otherwise it raises a permission
 * request. The master switch fans out to the three topic handlers, and each topic handler then
 * recomputes ALL, so ALL stays checked exactly when every topic is checked.
 */
package at.zaldano.android.ui.more.notifications

import android.app.Application
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import at.zaldano.android.R
import at.zaldano.android.data.more.notifications.NotificationType
import at.zaldano.android.data.more.notifications.NotificationsItem
import at.zaldano.android.ui.shared.dialog.permission.PermissionDialogEvent
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.PushManager
import at.zaldano.android.utils.extensions.navigateToAppSettings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class NotificationsViewModel(
    private val app: Application,
    private val pushManager: PushManager,
    private val preferenceManager: PreferencesManager
) : ViewModel() {

    private val _uiState = MutableStateFlow(NotificationsScreenState())
    val uiState: StateFlow<NotificationsScreenState> = _uiState

    private var navController: NavController? = null

    /**
     * Remembers the switch that triggered the last permission request, so a later grant can turn
     * it on; it is reset to null after a denial.
     */
    private var selectedNotificationType: NotificationType? = null

    init {

        // Item order and types are fixed here. Later handlers only change the checked flags and
        // never add or remove items.
        _uiState.update {
            it.copy(
                items = listOf(
                    NotificationsItem(NotificationType.ALL, app.getString(R.string.push_general_title), app.getString(R.string.push_general_message)),
                    NotificationsItem(NotificationType.PROGRAM, app.getString(R.string.push_program_title), app.getString(R.string.push_program_message)),
                    NotificationsItem(NotificationType.PIT_RADIO, app.getString(R.string.push_pitradio_title), app.getString(R.string.push_pitradio_message)),
                    NotificationsItem(NotificationType.NEWS, app.getString(R.string.push_news_title), app.getString(R.string.push_news_message)),
                )
            )
        }

        val notificationsEnabled = NotificationManagerCompat.from(app).areNotificationsEnabled()

        val programEnabled = preferenceManager.programSubscriber
        val pitRadioEnabled = preferenceManager.pitRadioSubscriber
        val newsEnabled = preferenceManager.newsSubscriber

        // ALL starts checked only when all three stored topics are true; for example,
        // true/true/false gives false.
        val allNotificationsEnabled = programEnabled && pitRadioEnabled && newsEnabled
        // The general call runs first and sets every topic to the combined value; the three topic
        // calls then restore each stored value. With true/true/false, general(false) writes false
        // to all three, then the topic calls restore true, true and false. Preferences and push
        // attributes are therefore written again on every construction.
        onGeneralNotificationCheckedChange(allNotificationsEnabled)
        onProgramCheckedChange(programEnabled)
        onPitRadioCheckedChange(pitRadioEnabled)
        onNewsCheckedChange(newsEnabled)

        // Captures the system setting at construction. onViewCreated reads it again each time the
        // view is created.
        _uiState.update {
            it.copy(
                brazeDeviceId = pushManager.deviceId,
                switchesEnabled = notificationsEnabled,
            )
        }
    }

    fun onEvent(event: NotificationsScreenEvent) {
        when (event) {
            // Does nothing until OnViewCreated has stored a controller.
            NotificationsScreenEvent.OnBackPressed -> navController?.navigateUp()
            is NotificationsScreenEvent.OnViewCreated -> onViewCreated(event)
            is NotificationsScreenEvent.OnCheckedChange -> onCheckedChange(event)
            NotificationsScreenEvent.OnNotificationPermissionDenied -> onNotificationPermissionDenied()
            NotificationsScreenEvent.OnNotificationPermissionGranted -> onNotificationPermissionGranted()
        }
    }

    fun onEvent(event: PermissionDialogEvent) {
        when (event) {
            is PermissionDialogEvent.OnOpenSettingsClicked -> onOpenSettingsDialogClicked(event)
            PermissionDialogEvent.OnPermissionDenied -> onPermissionDenied()
            // Dismissing is handled like a denial: the selection is cleared and the switches are
            // disabled.
            PermissionDialogEvent.OnDismissClicked -> onPermissionDenied()
        }
    }

    private fun onViewCreated(event: NotificationsScreenEvent.OnViewCreated) {
        this.navController = event.navController

        // Reading this on every view creation means that returning from app settings with
        // notifications now allowed re-enables the switches.
        val notificationsEnabled = NotificationManagerCompat.from(app).areNotificationsEnabled()

        _uiState.update { it.copy(switchesEnabled = notificationsEnabled) }
    }

    private fun onCheckedChange(event: NotificationsScreenEvent.OnCheckedChange) {
        // Stored before the permission check so that the grant handler knows which switch to turn
        // on.
        selectedNotificationType = event.item.type

        val notificationsEnabled = NotificationManagerCompat.from(app).areNotificationsEnabled()

        // When notifications are blocked, the tap leaves every item unchanged and only requests
        // the permission.
        if (notificationsEnabled) {
            when (event.item.type) {
                NotificationType.ALL -> onGeneralNotificationCheckedChange(event.checked)
                NotificationType.PROGRAM -> onProgramCheckedChange(event.checked)
                NotificationType.PIT_RADIO -> onPitRadioCheckedChange(event.checked)
                NotificationType.NEWS -> onNewsCheckedChange(event.checked)
            }
        } else {
            // Notifications are blocked, ask for the permission first
            _uiState.update { it.copy(showNotificationPermission = true) }
        }
    }

    private fun onGeneralNotificationCheckedChange(checked: Boolean) {
        // Sets every item, ALL included. It then calls each topic handler so that preferences and
        // push attributes follow, and each of those handlers re-runs checkAllNotification.
        _uiState.update { state ->
            state.copy(
                items = uiState.value.items
                    .map { it.copy(checked = checked) }
            )
        }

        onProgramCheckedChange(checked)
        onPitRadioCheckedChange(checked)
        onNewsCheckedChange(checked)
    }

    private fun onProgramCheckedChange(checked: Boolean) {
        _uiState.update { state ->
            state.copy(
                items = uiState.value.items
                    .map { if (it.type == NotificationType.PROGRAM) it.copy(checked = checked) else it }
            )
        }

        // Runs after the item update so that ALL is derived from the new value. For example,
        // unchecking PROGRAM while the other topics are checked turns ALL off.
        checkAllNotification()

        preferenceManager.programSubscriber = checked
        // The preference and the attribute are written on every call, even when the value is
        // unchanged.
        pushManager.setCustomAttribute("program-subscriber", checked)
    }

    private fun onPitRadioCheckedChange(checked: Boolean) {
        _uiState.update { state ->
            state.copy(
                items = uiState.value.items
                    .map { if (it.type == NotificationType.PIT_RADIO) it.copy(checked = checked) else it }
            )
        }

        checkAllNotification()

        preferenceManager.pitRadioSubscriber = checked
        pushManager.setCustomAttribute("pitradio-subscriber", checked)
    }

    private fun onNewsCheckedChange(checked: Boolean) {
        _uiState.update { state ->
            state.copy(
                items = uiState.value.items
                    .map { if (it.type == NotificationType.NEWS) it.copy(checked = checked) else it }
            )
        }
        checkAllNotification()

        preferenceManager.newsSubscriber = checked
        pushManager.setCustomAttribute("news-subscriber", checked)
    }

    /**
     * Derives ALL from the other items. If there are no topic items, all() returns true.
     */
    private fun checkAllNotification() {
        val allChecked = uiState.value.items
            .filter { it.type != NotificationType.ALL }
            .all { it.checked }

        _uiState.update { state ->
            state.copy(
                items = uiState.value.items
                    .map { if (it.type == NotificationType.ALL) it.copy(checked = allChecked) else it }
            )
        }
    }

    private fun onNotificationPermissionDenied() {
        // Only opens the denied dialog. showNotificationPermission stays set and the switches keep
        // their state.
        _uiState.update { it.copy(showPermissionDeniedDialog = true) }
    }

    private fun onNotificationPermissionGranted() {
        _uiState.update {
            it.copy(
                showNotificationPermission = false,
                showPermissionDeniedDialog = false,
                switchesEnabled = true,
            )
        }
        // With no selection, or with ALL selected, every topic is turned on. Otherwise only the
        // tapped topic is turned on and the others keep their checked state.
        when (selectedNotificationType) {
            NotificationType.PROGRAM -> onProgramCheckedChange(true)
            NotificationType.PIT_RADIO -> onPitRadioCheckedChange(true)
            NotificationType.NEWS -> onNewsCheckedChange(true)
            else -> onGeneralNotificationCheckedChange(true)
        }
    }

    private fun onOpenSettingsDialogClicked(event: PermissionDialogEvent.OnOpenSettingsClicked) {
        // Hides both dialogs before leaving the app. Switch state is not changed here;
        // onViewCreated re-reads the system setting later.
        _uiState.update { it.copy(showNotificationPermission = false, showPermissionDeniedDialog = false) }
        event.context.navigateToAppSettings()
    }

    /**
     * Also used when the dialog is dismissed. The switches stay disabled until a grant, or until a
     * new view creation finds notifications allowed.
     */
    private fun onPermissionDenied() {
        this.selectedNotificationType = null
        _uiState.update {
            it.copy(
                showNotificationPermission = false,
                showPermissionDeniedDialog = false,
                switchesEnabled = false,
            )
        }
    }
}
