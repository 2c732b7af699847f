/*
 * Builds navigation actions for the program screen by forwarding each call unchanged to the
 * matching global action in NavGraphDirections.
 */
package at.zaldano.android.ui.program

import androidx.navigation.NavDirections
import at.zaldano.android.NavGraphDirections

/**
 * The private constructor stops instances, so only the companion functions are used.
 */
class ProgramFragmentDirections private constructor() {
    companion object {
        fun openProgramFragment(
            url: String?,
            eventId: Long,
            programId: String? = null
        ): NavDirections = NavGraphDirections.openProgramFragment(
            url,
            eventId,
            programId
        )

        fun openProgramCarouselFragment(toolbarLabel: String): NavDirections =
        NavGraphDirections.openProgramCarouselFragment(toolbarLabel)

        fun openPitRadioFragment(url: String?, eventId: Long): NavDirections =
        NavGraphDirections.openPitRadioFragment(
            url,
            eventId
        )

        /**
         * Every parameter has a default, so the call can take no arguments. Here eventId is a
         * String, while the other actions take a Long.
         */
        fun openNewsFragment(
            url: String? = null,
            eventId: String? = null,
            newsId: String? = null,
            isDeeplink: Boolean = false
        ): NavDirections = NavGraphDirections.openNewsFragment(url,
            eventId, newsId, isDeeplink)

        /**
         * Unlike the other actions, webviewUrl and toolbarLabel here are non-null and must be
         * given.
         */
        fun openGenericWebViewFragment(
            webviewUrl: String,
            toolbarLabel: String,
            isDeeplink: Boolean = false
        ): NavDirections = NavGraphDirections.openGenericWebViewFragment(
            webviewUrl,
            toolbarLabel, isDeeplink)
    }
}
