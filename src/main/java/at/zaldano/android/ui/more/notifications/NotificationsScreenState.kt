/*
 * Notifications screen state; by default the list is empty, prompts and dialogs are hidden, there
 * is no device id and switches are disabled.
 */
package at.zaldano.android.ui.more.notifications

import at.zaldano.android.data.more.notifications.NotificationsItem

data class NotificationsScreenState(
    val items: List<NotificationsItem> = emptyList(),
    val showNotificationPermission: Boolean = false,
    val showPermissionDeniedDialog: Boolean = false,
    val brazeDeviceId: String? = null,
    val switchesEnabled: Boolean = false,
)
