/*
 * Carries the social hub screen's two navigation arguments, a url and an event title, and converts
 * them to and from a Bundle or a SavedStateHandle. The to-methods always write both keys, even
 * when a value is null. The from-methods require both keys to be present, so they can read back
 * whatever the to-methods wrote.
 */
package at.zaldano.android.ui.social

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SocialHubFragmentArgs(
    val url: String?,
    val eventTitle: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("eventTitle", this.eventTitle)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("eventTitle", this.eventTitle)
        return result
    }

    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SocialHubFragmentArgs {
            // Set before any key is read, because the bundle uses this loader when it unpacks its
            // contents.
            bundle.classLoader = SocialHubFragmentArgs::class.java.classLoader
            // A present key that holds null yields null, and only a missing key throws. Both keys
            // are therefore required but may be null.
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __eventTitle : String?
            if (bundle.containsKey("eventTitle")) {
                __eventTitle = bundle.getString("eventTitle")
            } else {
                throw IllegalArgumentException("Required argument \"eventTitle\" is missing and does not have an android:defaultValue")
            }
            return SocialHubFragmentArgs(__url, __eventTitle)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SocialHubFragmentArgs {
            // Follows the same rule as fromBundle: a missing key throws IllegalArgumentException,
            // and a key stored with null gives null.
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __eventTitle : String?
            if (savedStateHandle.contains("eventTitle")) {
                __eventTitle = savedStateHandle["eventTitle"]
            } else {
                throw IllegalArgumentException("Required argument \"eventTitle\" is missing and does not have an android:defaultValue")
            }
            return SocialHubFragmentArgs(__url, __eventTitle)
        }
    }
}
