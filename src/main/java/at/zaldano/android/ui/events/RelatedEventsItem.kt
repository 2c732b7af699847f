/*
 * Holds a titled list of event items for one row, identified by its title resource id.
 */
package at.zaldano.android.ui.events

import androidx.annotation.StringRes

data class RelatedEventsItem(@StringRes val titleRes: Int, val events: List<EventItem>, override val sortWeight: Int = 0) : IEventItem {
    override val identifier: String
        get() = titleRes.toString()
}
