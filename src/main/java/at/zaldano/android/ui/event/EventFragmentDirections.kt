/*
 * Builds the navigation requests that leave the event screen for seven destinations, one factory
 * per destination in the companion. Each private class pairs a fixed action id with the arguments
 * for that destination. Callers only receive the NavDirections interface, so the concrete classes
 * stay hidden. The weather destination takes no arguments and uses ActionOnlyNavDirections.
 */
package at.zaldano.android.ui.event

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.zaldano.android.R
import java.util.Arrays

/**
 * The constructor is private, so the class is only used through its companion factories.
 */
class EventFragmentDirections private constructor() {
  private data class OpenSocialHubFragment(
    val url: String?,
    val eventTitle: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openSocialHubFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
            get() {
      // A new bundle is built on every read, so edits to one returned bundle never reach the next.
      val __result = Bundle()
      // putString accepts null, so a null url or title is stored as a null value and its key is
      // still present.
      __result.putString("url", this.url)
      __result.putString("eventTitle", this.eventTitle)
      return __result
    }
  }

  private data class OpenGalleryFragment(
    val url: String?,
    val images: LongArray?
  ) : NavDirections {
    override val actionId: Int = R.id.openGalleryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
            get() {
      val __result = Bundle()
      __result.putString("url", this.url)
      // A null array still creates the "images" key, holding null.
      __result.putLongArray("images", this.images)
      return __result
    }

    /**
     * Hashes the array by its contents rather than its identity. With url null and images null,
     * both steps add 0, so the result is 0.
     */
    override fun hashCode(): Int {
      var __result = 0
      __result = 31 * __result + (url?.hashCode() ?:0)
      __result = 31 * __result + Arrays.hashCode(images)
      return __result
    }

    /**
     * Prints the array's elements, for example images=[3, 7], instead of its identity string.
     */
    override fun toString(): String = "OpenGalleryFragment(url=" + url + ", images=" + Arrays.toString(images) + ")"
  }

  private data class OpenGlossaryFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openGlossaryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
            get() {
      val __result = Bundle()
      __result.putString("url", this.url)
      return __result
    }
  }

  private data class OpenFaqFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openFaqFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
            get() {
      val __result = Bundle()
      __result.putString("url", this.url)
      return __result
    }
  }

  private data class OpenChecklistFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openChecklistFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
            get() {
      val __result = Bundle()
      __result.putString("url", this.url)
      return __result
    }
  }

  private data class OpenMapFragment(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openMapFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
            get() {
      val __result = Bundle()
      __result.putString("url", this.url)
      return __result
    }
  }

  companion object {
    fun openSocialHubFragment(url: String?, eventTitle: String?): NavDirections =
    OpenSocialHubFragment(url, eventTitle)

    /**
     * With no arguments to pass, ActionOnlyNavDirections supplies an empty bundle.
     */
    fun openWeatherFragment(): NavDirections = ActionOnlyNavDirections(R.id.openWeatherFragment)

    /**
     * images defaults to null, so a caller may pass only the url.
     */
    fun openGalleryFragment(url: String?, images: LongArray? = null): NavDirections =
    OpenGalleryFragment(url, images)

    fun openFaqFragment(url: String): NavDirections = OpenFaqFragment(url)

    fun openGlossaryFragment(url: String): NavDirections = OpenGlossaryFragment(url)

    fun openChecklistFragment(url: String): NavDirections = OpenChecklistFragment(url)

    fun openMapFragment(url: String): NavDirections = OpenMapFragment(url)
  }
}
