/*
 * Fills a related-event row from an EventItem: it loads the image with the shared headers and the
 * logo fallback, then sets the title and date text as given.
 */
package at.zaldano.android.ui.events

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.data.HEADER
import at.zaldano.android.databinding.ItemRelatedEventBinding
import at.zaldano.android.utils.extensions.load
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class RelatedEventItemVH(view: ViewGroup) : TypedViewHolder<EventItem>(R.layout.item_related_event, view) {

  /**
   * The binding is looked up afresh on each bind.
   */
  override fun onDataReady(data: EventItem) {
    with(ItemRelatedEventBinding.bind(itemView)) {
      ivRelatedEventItem.load(
        url = data.imageUrl,
        fallback = R.drawable.ic_atom_logo_on_blue,
        headers = HEADER
      )
      tvRelatedEventItemTitle.text = data.event.title
      tvRelatedEventItemDate.text = data.date
    }
  }
}
