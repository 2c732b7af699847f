/*
 * A list header row with a title and a menu type, optionally tied to an event and a feature. Its
 * title serves as its identifier.
 */
package at.zaldano.android.ui.home

import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.event.model.EventFeature
import at.zaldano.android.ui.shared.RedBullListItemType

data class HeaderItem(
    val title: String,
    val type: MenuType,
    val event: Event? = null,
    val eventFeature: EventFeature? = null,
    override val sortWeight: Int = 0
) : RedBullListItemType {
    override val identifier: String
        get() = title
}
