package at.zaldano.android.utils.extensions

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.TypedValue

/**
 * Resolves a theme attribute, e.g. to its resourceId.
 */
fun Context.getResFromAttrs(attr: Int): TypedValue = TypedValue().also { theme.resolveAttribute(attr, it, true) }

/**
 * Opens this app's page in the system settings.
 */
fun Context.navigateToAppSettings() {
    startActivity(
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}
