/*
 * Wraps an Event as a list item keyed by its id; imageUrl is null when there is no thumbnail.
 */
package at.zaldano.android.ui.events

import at.zaldano.android.data.event.model.Event

data class EventItem(
    val event: Event,
    override val sortWeight: Int = 0
) : IEventItem {
    override val identifier: String
        get() = event.id.toString()

    val date: String
        get() = event.dateTime.getFormattedDate()

    val imageUrl: String?
        get() = event.thumbnail?.imageSrc
}
