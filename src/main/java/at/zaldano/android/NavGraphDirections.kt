/*
 * Builds the navigation directions for the app's navigation graph. Each private data class pairs a
 * fixed action resource id with a Bundle of the arguments its destination reads. Code outside this
 * class can only get them through the companion functions, as plain NavDirections. A NavController
 * reads actionId and arguments when navigating, so each bundle key must match the argument name
 * its destination declares.
 */
package at.zaldano.android

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphDirections private constructor() {

    /**
     * eventId is a required Long, while url and programId may be null; null strings are still
     * stored under their keys.
     */
    private data class OpenProgramFragment(val url : String?, val eventId : Long, val programId : String? =null) : NavDirections {
        override val actionId: Int
            get() = R.id.openProgramFragment

        /**
         * A fresh Bundle is built on every read, so changing a returned bundle does not affect
         * later reads.
         */
        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            bundle.putString("url", this.url)
            bundle.putLong("eventId", this.eventId)
            bundle.putString("programId", this.programId)
            return bundle
        }

    }
    private data class OpenProgramCarouselFragment(val toolbarLabel : String) : NavDirections {
        override val actionId: Int
            get() = R.id.openProgramCarouselFragment

        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            // This key uses the snake case "toolbar_label", unlike most other keys here, and the
            // destination must read this exact string.
            bundle.putString("toolbar_label", this.toolbarLabel)
            return bundle
        }

    }
    private data class OpenPitRadioFragment(val url : String?, val eventId : Long) : NavDirections {
        override val actionId: Int
            get() = R.id.openPitRadioFragment

        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            bundle.putString("url", this.url)
            bundle.putLong("eventId", this.eventId)
            return bundle
        }

    }
    /**
     * Here eventId is a nullable String rather than the Long used by the program and pit radio
     * directions, so it goes in with putString.
     */
    private data class OpenNewsFragment(val url : String? = null, val eventId : String? = null, val newsId : String? = null, val isDeeplink : Boolean = false) :
        NavDirections {
        override val actionId: Int
            get() = R.id.openNewsFragment

        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            bundle.putString("url", this.url)
            bundle.putString("eventId", this.eventId)
            bundle.putString("newsId", this.newsId)
            bundle.putBoolean("isDeeplink", this.isDeeplink)
            return bundle
        }

    }
    private data class OpenGenericWebViewFragment(val webviewUrl : String, val toolbarLabel : String, val isDeeplink : Boolean = false) : NavDirections {
        override val actionId: Int
            get() = R.id.openGenericWebViewFragment

        override val arguments: Bundle
            get() {
            val bundle = Bundle()
            bundle.putString("webview_url", this.webviewUrl)
            bundle.putString("toolbar_label", this.toolbarLabel)
            bundle.putBoolean("isDeeplink", this.isDeeplink)
            return bundle
        }

    }
    companion object {
        /**
         * url defaults to null but comes before the required eventId, so callers skip it by naming
         * arguments, as in openProgramFragment(eventId = 42).
         */
        fun openProgramFragment(
            url: String? = null,
            eventId: Long,
            programId: String? = null
        ): NavDirections = OpenProgramFragment(url, eventId, programId)

        fun openProgramCarouselFragment(toolbarLabel: String): NavDirections =
            OpenProgramCarouselFragment(toolbarLabel)

        fun openPitRadioFragment(url: String? = null, eventId: Long): NavDirections =
            OpenPitRadioFragment(url, eventId)

        fun openNewsFragment(
            url: String? = null,
            eventId: String? = null,
            newsId: String? = null,
            isDeeplink: Boolean = false
        ): NavDirections = OpenNewsFragment(url, eventId, newsId, isDeeplink)

        /**
         * Only isDeeplink has a default (false); webviewUrl and toolbarLabel must be given and
         * cannot be null.
         */
        fun openGenericWebViewFragment(
            webviewUrl: String,
            toolbarLabel: String,
            isDeeplink: Boolean = false
        ): NavDirections = OpenGenericWebViewFragment(webviewUrl, toolbarLabel, isDeeplink)
    }
}
