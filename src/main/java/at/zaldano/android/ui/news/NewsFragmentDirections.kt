/*
 * Exposes the news screen's navigation actions as NavDirections by passing each argument unchanged
 * to the matching NavGraphDirections factory; the private constructor leaves the companion as the
 * only entry point.
 */
package at.zaldano.android.ui.news

import androidx.navigation.NavDirections
import at.zaldano.android.NavGraphDirections

class NewsFragmentDirections private constructor() {
  companion object {
    /**
     * programId defaults to null, so callers may pass only url and eventId.
     */
    fun openProgramFragment(
      url: String?,
      eventId: Long,
      programId: String? = null
    ): NavDirections = NavGraphDirections.openProgramFragment(url, eventId, programId)

    fun openProgramCarouselFragment(toolbarLabel: String): NavDirections =
        NavGraphDirections.openProgramCarouselFragment(toolbarLabel)

    fun openPitRadioFragment(url: String?, eventId: Long): NavDirections =
        NavGraphDirections.openPitRadioFragment(url, eventId)

    /**
     * eventId is a String here, while the program and pit radio actions take a Long.
     */
    fun openNewsFragment(
      url: String? = null,
      eventId: String? = null,
      newsId: String? = null,
      isDeeplink: Boolean = false
    ): NavDirections = NavGraphDirections.openNewsFragment(url, eventId, newsId, isDeeplink)

    fun openGenericWebViewFragment(
      webviewUrl: String,
      toolbarLabel: String,
      isDeeplink: Boolean = false
    ): NavDirections = NavGraphDirections.openGenericWebViewFragment(webviewUrl, toolbarLabel,
        isDeeplink)
  }
}
