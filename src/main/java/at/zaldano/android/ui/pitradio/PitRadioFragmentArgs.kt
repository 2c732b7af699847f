/*
 * Carries the pit radio screen's arguments, a nullable url and a required eventId, to and from
 * Bundle and SavedStateHandle. Both keys must be present when reading, or IllegalArgumentException
 * is thrown. url may hold null, but eventId may not. The two readers treat eventId differently: a
 * Bundle gives back a primitive long, while the handle holds a boxed value that is checked for
 * null.
 */
package at.zaldano.android.ui.pitradio

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PitRadioFragmentArgs(
    val url: String?,
    val eventId: Long
) : NavArgs {
    /**
     * A null url is still written, so the key exists and reading it back does not throw.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        // Stored as a primitive long, which fromBundle reads back with getLong.
        result.putLong("eventId", this.eventId)
        return result
    }

    /**
     * eventId is stored boxed here, which is why fromSavedStateHandle checks it for null.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("eventId", this.eventId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PitRadioFragmentArgs {
            // Unparcelling uses the app's class loader.
            bundle.classLoader = PitRadioFragmentArgs::class.java.classLoader
            // The url key must exist, but its value may be null.
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                // With the key present, getLong returns 0 if the stored value is not a Long.
                __eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return PitRadioFragmentArgs(__url, __eventId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PitRadioFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Boxed, because the handle stores objects and can hold null under this key.
            val __eventId : Long?
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle["eventId"]
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            return PitRadioFragmentArgs(__url, __eventId)
        }
    }
}
