/*
 * Holds the three navigation arguments of the web view screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "webview_url", "toolbar_label" and "isDeeplink".
 * Both to methods write all three values. Both from factories require the two strings to be
 * present and non-null, and default the flag to false when its key is absent. A round trip through
 * either form gives back an equal instance.
 */
package at.zaldano.android.ui.webview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class GenericWebViewFragmentArgs(
  val webviewUrl: String,
  val toolbarLabel: String,
  val isDeeplink: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("webview_url", this.webviewUrl)
    result.putString("toolbar_label", this.toolbarLabel)
    result.putBoolean("isDeeplink", this.isDeeplink)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("webview_url", this.webviewUrl)
    result.set("toolbar_label", this.toolbarLabel)
    result.set("isDeeplink", this.isDeeplink)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GenericWebViewFragmentArgs {
      // The class loader is set before any read, so the bundle unparcels its contents with this
      // app's classes.
      bundle.setClassLoader(GenericWebViewFragmentArgs::class.java.classLoader)
      // A missing key and a key mapped to null both throw IllegalArgumentException, so no instance
      // can lack a URL or a label. An empty URL still passes, and the fragment shows it as the
      // empty state.
      val __webviewUrl : String?
      if (bundle.containsKey("webview_url")) {
        __webviewUrl = bundle.getString("webview_url")
        if (__webviewUrl == null) {
          throw IllegalArgumentException("Argument \"webview_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webview_url\" is missing and does not have an android:defaultValue")
      }
      val __toolbarLabel : String?
      if (bundle.containsKey("toolbar_label")) {
        __toolbarLabel = bundle.getString("toolbar_label")
        if (__toolbarLabel == null) {
          throw IllegalArgumentException("Argument \"toolbar_label\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toolbar_label\" is missing and does not have an android:defaultValue")
      }
      val __isDeeplink : Boolean
      // Unlike the strings, the flag is optional and an absent key means false. getBoolean returns
      // a primitive, so no null check is needed.
      if (bundle.containsKey("isDeeplink")) {
        __isDeeplink = bundle.getBoolean("isDeeplink")
      } else {
        __isDeeplink = false
      }
      return GenericWebViewFragmentArgs(__webviewUrl, __toolbarLabel, __isDeeplink)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GenericWebViewFragmentArgs {
      // The string checks follow the same rules as fromBundle: a missing key or a null value
      // throws.
      val __webviewUrl : String?
      if (savedStateHandle.contains("webview_url")) {
        __webviewUrl = savedStateHandle["webview_url"]
        if (__webviewUrl == null) {
          throw IllegalArgumentException("Argument \"webview_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"webview_url\" is missing and does not have an android:defaultValue")
      }
      val __toolbarLabel : String?
      if (savedStateHandle.contains("toolbar_label")) {
        __toolbarLabel = savedStateHandle["toolbar_label"]
        if (__toolbarLabel == null) {
          throw IllegalArgumentException("Argument \"toolbar_label\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"toolbar_label\" is missing and does not have an android:defaultValue")
      }
      // Here the flag is read as a nullable Boolean because the handle can hold an explicit null
      // under the key. An explicit null throws, while an absent key still gives false.
      val __isDeeplink : Boolean?
      if (savedStateHandle.contains("isDeeplink")) {
        __isDeeplink = savedStateHandle["isDeeplink"]
        if (__isDeeplink == null) {
          throw IllegalArgumentException("Argument \"isDeeplink\" of type boolean does not support null values")
        }
      } else {
        __isDeeplink = false
      }
      return GenericWebViewFragmentArgs(__webviewUrl, __toolbarLabel, __isDeeplink)
    }
  }
}
