package at.zaldano.android.ui.events

import at.zaldano.android.ui.shared.RedBullListItemType

/**
 * Common type of the event list items.
 */
interface IEventItem : RedBullListItemType
