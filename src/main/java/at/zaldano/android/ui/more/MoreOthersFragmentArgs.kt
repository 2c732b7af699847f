/*
 * Holds the screen's title and its array of child links as navigation arguments, and converts them
 * to and from a Bundle or a SavedStateHandle under the keys "title" and "links". Both readers
 * treat the two arguments as required. A missing key and a key stored with null each throw
 * IllegalArgumentException, with different messages. Links are read back as Parcelables and cast
 * one by one into a new Array<ChildLink>, so a round trip gives the same elements in a new array
 * instance.
 */
package at.zaldano.android.ui.more

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import at.zaldano.android.data.more.model.ChildLink

data class MoreOthersFragmentArgs(
  val title: String,
  val links: Array<ChildLink>
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("title", this.title)
    result.putParcelableArray("links", this.links as Array<Parcelable>)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  @SuppressLint("RestrictedApi")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("title", this.title)
    // Unlike toBundle, this stores the array as Array<ChildLink> with no cast to a Parcelable
    // array.
    result.set("links", this.links)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoreOthersFragmentArgs {
      // The class loader is set before any read so that the parcelled ChildLink elements can be
      // rebuilt from this app's classes.
      bundle.classLoader = MoreOthersFragmentArgs::class.java.classLoader
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __links : Array<ChildLink>?
      if (bundle.containsKey("links")) {
        val __parcelables = bundle.getParcelableArray("links")
        // Each element is cast to ChildLink. An element of another type throws ClassCastException,
        // not the argument error below.
        __links = __parcelables?.map { it as ChildLink }?.toTypedArray()
        if (__links == null) {
          throw IllegalArgumentException("Argument \"links\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"links\" is missing and does not have an android:defaultValue")
      }
      return MoreOthersFragmentArgs(__title, __links)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MoreOthersFragmentArgs {
      val __title : String?
      if (savedStateHandle.contains("title")) {
        __title = savedStateHandle["title"]
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __links : Array<ChildLink>?
      if (savedStateHandle.contains("links")) {
        val __parcelables = savedStateHandle.get<Array<Parcelable>?>("links")
        __links = __parcelables?.map { it as ChildLink }?.toTypedArray()
        if (__links == null) {
          throw IllegalArgumentException("Argument \"links\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"links\" is missing and does not have an android:defaultValue")
      }
      return MoreOthersFragmentArgs(__title, __links)
    }
  }
}
