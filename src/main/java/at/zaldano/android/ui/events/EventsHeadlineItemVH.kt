/*
 * Shows a headline item's title in its row, and shows the arrow icon only when withArrow is set.
 */
package at.zaldano.android.ui.events

import android.view.ViewGroup
import androidx.core.view.isVisible
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemEventSectionHeadlineBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class EventsHeadlineItemVH(view: ViewGroup) : TypedViewHolder<EventsHeadlineItem>(R.layout.item_event_section_headline, view) {

  val vb = ItemEventSectionHeadlineBinding.bind(itemView)

  override fun onDataReady(data: EventsHeadlineItem) {
    vb.tvEventSection.text = data.title
    // Visibility is set both ways, so a recycled row never keeps the previous item's arrow.
    vb.ivSectionArrow.isVisible = data.withArrow
  }

}
