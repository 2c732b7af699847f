/*
 * Builds the navigation requests that leave the home screen. Each companion function wraps its
 * arguments in a private NavDirections class, whose action id picks the destination and whose
 * arguments getter packs the values into a Bundle under fixed keys. The weather action has no
 * arguments, so it uses ActionOnlyNavDirections directly. Callers reach the private classes only
 * through these functions, because the outer class cannot be instantiated.
 */
package at.zaldano.android.ui.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import at.zaldano.android.R

class HomeFragmentDirections private constructor() {
  /**
   * As data classes, two directions built from equal values compare equal and share a hash code.
   */
  private data class OpenSocialHubFragment(
    val url: String?,
    val eventTitle: String?
  ) : NavDirections {
    override val actionId: Int = R.id.openSocialHubFragment

    /**
     * A new Bundle is built on every read, so changing one returned Bundle does not affect later
     * reads. The keys "url" and "eventTitle" must match the names the destination reads. Null
     * values are stored as null entries, not left out.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putString("eventTitle", this.eventTitle)
        return result
      }
  }

  private data class OpenFaqFragment(
          val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openFaqFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class OpenChecklistFragment(
          val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openChecklistFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  private data class OpenMapFragment(
          val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openMapFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * When images is omitted it defaults to null, and putLongArray then stores a null entry under
   * "images".
   */
  private data class OpenGalleryFragment(
          val url: String?,
          val images: LongArray? = null
  ) : NavDirections {
    override val actionId: Int = R.id.openGalleryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        result.putLongArray("images", this.images)
        return result
      }
  }

  private data class OpenGlossaryFragment(
          val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.openGlossaryFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  companion object {
    fun openSocialHubFragment(url: String?, eventTitle: String?): NavDirections =
            OpenSocialHubFragment(url, eventTitle)

    fun openFaqFragment(url: String): NavDirections =
            OpenFaqFragment(url)

    fun openChecklistFragment(url: String): NavDirections =
            OpenChecklistFragment(url)

    fun openMapFragment(url: String): NavDirections =
            OpenMapFragment(url)

    /**
     * No values travel with this action, so its arguments Bundle is empty.
     */
    fun openWeatherFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.openWeatherFragment)

    fun openGalleryFragment(url: String?, images: LongArray? = null): NavDirections =
            OpenGalleryFragment(url, images)

    fun openGlossaryFragment(url: String): NavDirections =
        OpenGlossaryFragment(url)
  }
}
