package at.zaldano.android.ui.events

import at.zaldano.android.data.event.model.Event

/**
 * A list item which represents a featured event.
 */
data class FeaturedEventItem(
  val event: Event,
  override val sortWeight: Int = 0
) : IEventItem {
  val date get() = event.dateTime.getFormattedDate()
  val imageUrl get() = event.thumbnail?.imageSrc
  /**
   * The prefix keeps this apart from bare numeric identifiers such as FilterItem's.
   */
  override val identifier get() = "featured_${event.id}"
}
