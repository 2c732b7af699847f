/*
 * Holds the two arguments an event screen needs, an event id and a title, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys "eventId" and "eventTitle". The to-methods
 * write both keys. The from-factories read both keys back and throw IllegalArgumentException when
 * a key is absent or holds null. A round trip through either container therefore gives back an
 * equal instance.
 */
package at.zaldano.android.ui.event

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EventFragmentArgs(
  val eventId: Long,
  val eventTitle: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putLong("eventId", this.eventId)
    __result.putString("eventTitle", this.eventTitle)
    return __result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("eventId", this.eventId)
    __result.set("eventTitle", this.eventTitle)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): EventFragmentArgs {
      // Sets the loader the bundle uses to unparcel its contents, so it must come before the first
      // read.
      bundle.setClassLoader(EventFragmentArgs::class.java.classLoader)
      val __eventId : Long
      // The key is checked first because getLong returns 0 for a missing key, and an absent id
      // could not otherwise be told from an id of 0.
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getLong("eventId")
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __eventTitle : String?
      if (bundle.containsKey("eventTitle")) {
        __eventTitle = bundle.getString("eventTitle")
        // The key can exist with a null value, for example after putString("eventTitle", null),
        // and such a bundle is rejected.
        if (__eventTitle == null) {
          throw IllegalArgumentException("Argument \"eventTitle\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventTitle\" is missing and does not have an android:defaultValue")
      }
      return EventFragmentArgs(__eventId, __eventTitle)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EventFragmentArgs {
      val __eventId : Long?
      if (savedStateHandle.contains("eventId")) {
        // The handle stores boxed values, so the id is read as Long? and a stored null is rejected
        // even though the key is present.
        __eventId = savedStateHandle["eventId"]
        if (__eventId == null) {
          throw IllegalArgumentException("Argument \"eventId\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventId\" is missing and does not have an android:defaultValue")
      }
      val __eventTitle : String?
      if (savedStateHandle.contains("eventTitle")) {
        __eventTitle = savedStateHandle["eventTitle"]
        if (__eventTitle == null) {
          throw IllegalArgumentException("Argument \"eventTitle\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"eventTitle\" is missing and does not have an android:defaultValue")
      }
      return EventFragmentArgs(__eventId, __eventTitle)
    }
  }
}
