/*
 * Holds the news screen's navigation arguments, all of them optional, and converts them to and
 * from a Bundle or a SavedStateHandle under the keys url, eventId, newsId and isDeeplink. The to-
 * methods write every field, nulls included. The from- methods read each key only if it is present
 * and otherwise fall back to the constructor defaults, so a round trip gives an equal object.
 */
package at.zaldano.android.ui.news

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class NewsFragmentArgs(
  val url: String? = null,
  val eventId: String? = null,
  val newsId: String? = null,
  val isDeeplink: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("url", this.url)
    result.putString("eventId", this.eventId)
    result.putString("newsId", this.newsId)
    result.putBoolean("isDeeplink", this.isDeeplink)
    return result
  }

  /**
   * Nulls are stored explicitly as well, so contains() is true for every key when the handle is
   * read back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("url", this.url)
    result.set("eventId", this.eventId)
    result.set("newsId", this.newsId)
    result.set("isDeeplink", this.isDeeplink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewsFragmentArgs {
      // Sets the class loader before any read so the bundle can unparcel using this app's classes.
      bundle.classLoader = NewsFragmentArgs::class.java.classLoader
      val __url : String?
      if (bundle.containsKey("url")) {
        __url = bundle.getString("url")
      } else {
        __url = null
      }
      val __eventId : String?
      if (bundle.containsKey("eventId")) {
        __eventId = bundle.getString("eventId")
      } else {
        __eventId = null
      }
      val __newsId : String?
      if (bundle.containsKey("newsId")) {
        __newsId = bundle.getString("newsId")
      } else {
        __newsId = null
      }
      val __isDeeplink : Boolean
      // An absent key falls back to false, which matches the constructor default.
      if (bundle.containsKey("isDeeplink")) {
        __isDeeplink = bundle.getBoolean("isDeeplink")
      } else {
        __isDeeplink = false
      }
      return NewsFragmentArgs(__url, __eventId, __newsId, __isDeeplink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NewsFragmentArgs {
      val __url : String?
      if (savedStateHandle.contains("url")) {
        __url = savedStateHandle["url"]
      } else {
        __url = null
      }
      val __eventId : String?
      if (savedStateHandle.contains("eventId")) {
        __eventId = savedStateHandle["eventId"]
      } else {
        __eventId = null
      }
      val __newsId : String?
      if (savedStateHandle.contains("newsId")) {
        __newsId = savedStateHandle["newsId"]
      } else {
        __newsId = null
      }
      // This is nullable because the handle may hold an explicit null under the key; that case is
      // rejected with IllegalArgumentException, while a missing key gives false.
      val __isDeeplink : Boolean?
      if (savedStateHandle.contains("isDeeplink")) {
        __isDeeplink = savedStateHandle["isDeeplink"]
        if (__isDeeplink == null) {
          throw IllegalArgumentException("Argument \"isDeeplink\" of type boolean does not support null values")
        }
      } else {
        __isDeeplink = false
      }
      return NewsFragmentArgs(__url, __eventId, __newsId, __isDeeplink)
    }
  }
}
