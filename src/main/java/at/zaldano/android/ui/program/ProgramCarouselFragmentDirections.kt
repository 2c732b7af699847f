/*
 * Offers the navigation actions reachable from the carousel screen, each forwarding its arguments
 * unchanged to the same-named action in NavGraphDirections. The destinations and argument handling
 * are therefore defined there. The private constructor leaves the companion functions as the only
 * way in.
 */
package at.zaldano.android.ui.program

import androidx.navigation.NavDirections
import at.zaldano.android.NavGraphDirections

class ProgramCarouselFragmentDirections private constructor() {
    companion object {
        fun openProgramFragment(
            url: String?,
            eventId: Long,
            programId: String? = null
        ): NavDirections = NavGraphDirections.openProgramFragment(url, eventId, programId)

        /**
         * The label passed here is what ProgramCarouselFragmentArgs reads back as toolbarLabel on
         * the opened carousel.
         */
        fun openProgramCarouselFragment(
            toolbarLabel: String
        ): NavDirections = NavGraphDirections.openProgramCarouselFragment(toolbarLabel)

        fun openPitRadioFragment(
            url: String?,
            eventId: Long
        ): NavDirections = NavGraphDirections.openPitRadioFragment(url, eventId)

        /**
         * Every argument here has a default, so the news screen can be opened with no url, event,
         * news id or deeplink flag.
         */
        fun openNewsFragment(
            url: String? = null,
            eventId: String? = null,
            newsId: String? = null,
            isDeeplink: Boolean = false
        ): NavDirections = NavGraphDirections.openNewsFragment(url, eventId, newsId, isDeeplink)

        fun openGenericWebViewFragment(
            webviewUrl: String,
            toolbarLabel: String,
            isDeeplink: Boolean = false
        ): NavDirections = NavGraphDirections.openGenericWebViewFragment(webviewUrl, toolbarLabel, isDeeplink)
    }
}
