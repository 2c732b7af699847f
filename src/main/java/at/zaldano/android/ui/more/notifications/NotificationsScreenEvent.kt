/*
 * Lists the events the notifications screen reports: back presses, view creation with its
 * NavController, a switch toggle with its new state and item, and permission results.
 */
package at.zaldano.android.ui.more.notifications

import androidx.navigation.NavController
import at.zaldano.android.data.more.notifications.NotificationsItem

sealed class NotificationsScreenEvent {
    data object OnBackPressed : NotificationsScreenEvent()
    data class OnViewCreated(val navController: NavController) : NotificationsScreenEvent()
    data class OnCheckedChange(
        val checked: Boolean,
        val item: NotificationsItem,
    ) : NotificationsScreenEvent()

    data object OnNotificationPermissionGranted : NotificationsScreenEvent()
    data object OnNotificationPermissionDenied : NotificationsScreenEvent()
}
