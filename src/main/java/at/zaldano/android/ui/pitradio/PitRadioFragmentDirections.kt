/*
 * Gives the pit radio screen its navigation actions. Each one passes its arguments unchanged to
 * the matching NavGraphDirections action, so this screen uses the app-wide graph's destinations
 * and argument lists. The private constructor means the companion functions are the only way in.
 */
package at.zaldano.android.ui.pitradio

import androidx.navigation.NavDirections

import at.zaldano.android.NavGraphDirections

class PitRadioFragmentDirections private constructor() {
    companion object {
        /**
         * programId defaults to null, so a caller can pass just the url and the event id.
         */
        fun openProgramFragment(url: String?, eventId: Long, programId: String? = null): NavDirections =
            NavGraphDirections.openProgramFragment(url, eventId, programId)

        fun openProgramCarouselFragment(toolbarLabel: String): NavDirections =
            NavGraphDirections.openProgramCarouselFragment(toolbarLabel)

        fun openPitRadioFragment(url: String?, eventId: Long): NavDirections =
            NavGraphDirections.openPitRadioFragment(url, eventId)

        /**
         * Every argument here is optional. Unlike the program and pit radio actions, which take a
         * Long, eventId is a nullable String.
         */
        fun openNewsFragment(url: String? = null, eventId: String? =
            null, newsId: String? = null, isDeeplink: Boolean = false): NavDirections =
            NavGraphDirections.openNewsFragment(url, eventId, newsId, isDeeplink)

        fun openGenericWebViewFragment(webviewUrl: String, toolbarLabel: String, isDeeplink: Boolean = false): NavDirections =
            NavGraphDirections.openGenericWebViewFragment(webviewUrl, toolbarLabel, isDeeplink)
    }
}
