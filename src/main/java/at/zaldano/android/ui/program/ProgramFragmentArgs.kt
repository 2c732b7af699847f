/*
 * Carries the program screen's navigation arguments and converts them to and from a Bundle or
 * SavedStateHandle under the keys "url", "eventId" and "programId". The to-methods write all three
 * keys, even when a value is null. The from-methods require url and eventId and use null when
 * programId is absent. The key strings must match on both sides, or reading fails with
 * IllegalArgumentException.
 */
package at.zaldano.android.ui.program

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ProgramFragmentArgs(
    val url: String?,
    val eventId: Long,
    val programId: String? = null
) : NavArgs {
    /**
     * Every key is written, including null values, so fromBundle finds the required keys even when
     * url is null.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("url", this.url)
        result.putLong("eventId", this.eventId)
        result.putString("programId", this.programId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("url", this.url)
        result.set("eventId", this.eventId)
        result.set("programId", this.programId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): ProgramFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ProgramFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                // The key must exist, but its value may be null, which url's nullable type allows.
                __url = bundle.getString("url")
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __eventId : Long
            if (bundle.containsKey("eventId")) {
                // Read only after containsKey succeeds, so the default of 0 from getLong is not
                // used for a missing key.
                __eventId = bundle.getLong("eventId")
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __programId : String?
            if (bundle.containsKey("programId")) {
                __programId = bundle.getString("programId")
            } else {
                // programId is optional, so a missing key gives null instead of an exception.
                __programId = null
            }
            return ProgramFragmentArgs(__url, __eventId, __programId)
        }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProgramFragmentArgs {
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle["url"]
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            // Nullable here because the handle can hold an explicit null, which must be rejected
            // rather than passed on.
            val __eventId : Long?
            if (savedStateHandle.contains("eventId")) {
                __eventId = savedStateHandle["eventId"]
                // eventId is a non-null Long in the constructor, so a stored null is an error even
                // though the key exists.
                if (__eventId == null) {
                    throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
            }
            val __programId : String?
            if (savedStateHandle.contains("programId")) {
                __programId = savedStateHandle["programId"]
            } else {
                __programId = null
            }
            return ProgramFragmentArgs(__url, __eventId, __programId)
        }
    }
}
