/*
 * Closed set of permission dialog actions; only opening settings carries data, a Context.
 */
package at.zaldano.android.ui.shared.dialog.permission

import android.content.Context

sealed class PermissionDialogEvent {
    data object OnDismissClicked : PermissionDialogEvent()
    data object OnPermissionDenied : PermissionDialogEvent()
    data class OnOpenSettingsClicked(val context: Context) : PermissionDialogEvent()
}
