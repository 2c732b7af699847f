/*
 * Inflates the separator row layout; binding does nothing because the separator item carries no
 * data to show.
 */
package at.zaldano.android.ui.events

import android.view.ViewGroup
import at.zaldano.android.R
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class EventsSectionSeparatorItemVH(view: ViewGroup) : TypedViewHolder<EventsSectionSeparatorItem>(R.layout.item_event_section_separator, view) {

  override fun onDataReady(data: EventsSectionSeparatorItem) {
  }

}
