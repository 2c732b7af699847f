/*
 * Section headline list item whose title is its identifier, so equal titles share one.
 */
package at.zaldano.android.ui.events

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType

data class EventsHeadlineItem(val title: String, val withArrow: Boolean = false) : ListItemType {
  override val identifier get() = title
}
