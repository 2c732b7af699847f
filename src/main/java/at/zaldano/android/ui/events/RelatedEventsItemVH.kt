package at.zaldano.android.ui.events

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemRelatedEventsBinding
import at.zaldano.android.ui.shared.GridSpacingItemDecoration

import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class RelatedEventsItemVH(view: ViewGroup) : TypedViewHolder<RelatedEventsItem>(R.layout.item_related_events, view) {
    /**
     * One adapter per view holder, reused on every bind; it builds only EventItem rows, each as a
     * RelatedEventItemVH.
     */
    val adapter = SimpleRvAdapter().apply {
        factories += object : RvItemAbstractFactory<EventItem>(EventItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = RelatedEventItemVH(parent)
        }
    }

    override fun onDataReady(data: RelatedEventsItem) = with(ItemRelatedEventsBinding.bind(itemView)) {
        // With an empty list, title and list are left as they were.
        if (data.events.isNotEmpty()) {
            tvRelatedEvents.text = context.getString(data.titleRes)
            adapter.submitList(data.events)
            rvRelatedEvent.adapter = adapter
            // Of the four spacing values, only the last is nonzero: the medium margin in pixels.
            // Added on the first bind only, as the holder's list keeps it across binds.
            if (rvRelatedEvent.itemDecorationCount == 0) rvRelatedEvent.addItemDecoration(
                GridSpacingItemDecoration(
                    0,
                    0,
                    0,
                    context.resources.getDimensionPixelOffset(R.dimen.margin_medium)
                )
            )
        }
    }
}
