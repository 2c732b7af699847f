/*
 * Builds the navigation action that opens the event dashboard: the companion factory wraps an
 * event id and title in a private NavDirections, whose arguments getter packs them under "eventId"
 * and "eventTitle".
 */
package at.zaldano.android.ui.events

import android.os.Bundle
import androidx.navigation.NavDirections
import at.zaldano.android.R

class EventsFragmentDirections private constructor() {
  companion object {
    fun openEventDashboardFragment(eventId: Long, eventTitle: String): NavDirections =
        OpenEventDashboardFragment(eventId, eventTitle)
  }

  private data class OpenEventDashboardFragment(
    val eventId: Long,
    val eventTitle: String
  ) : NavDirections {
    override val actionId: Int = R.id.openEventDashboardFragment

    /**
     * A new Bundle is built on every read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putLong("eventId", this.eventId)
        result.putString("eventTitle", this.eventTitle)
        return result
      }
  }
}
