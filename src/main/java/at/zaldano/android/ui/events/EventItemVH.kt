/*
 * Binds one event row: it loads the thumbnail, sets the title, then puts the date area into
 * exactly one of three states. A badge takes precedence over an unscheduled time. Only events with
 * neither show the calendar icon and the formatted date. Null flags count as false, because both
 * checks compare with true.
 */
package at.zaldano.android.ui.events

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.data.HEADER
import at.zaldano.android.databinding.ItemEventBinding
import at.zaldano.android.utils.extensions.load
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

class EventItemVH(view: ViewGroup) : TypedViewHolder<EventItem>(R.layout.item_event, view) {

    override fun onDataReady(data: EventItem) {
        val binding = ItemEventBinding.bind(itemView)
        binding.apply {
            // The URL may be null when the event has no thumbnail; R.drawable.ic_atom_logo_on_blue
            // and HEADER are passed along with it.
            ivEventItem.load(data.imageUrl, R.drawable.ic_atom_logo_on_blue, HEADER)

            tvEventItemTitle.text = data.event.title.trimStart().trim()

            // Badge and calendar visibility

            // Hides calendar icon and shows badge
            if (data.event.showBadgeOnEventDetail == true) {
                ivCalendarIcon.makeGone()
                val label = data.event.badgeLabel ?: context.getString(R.string.event_subject_to_change)
                chipBadge.text = label // Shows badge with label or subject to change
                // Empty values and strings Color.parseColor cannot parse are skipped. The chip
                // then keeps its current background.
                data.event.badgeColor?.let { hex ->
                    if (hex.isNotEmpty())
                        runCatching { Color.parseColor(hex) }.onSuccess {
                            chipBadge.chipBackgroundColor = android.content.res.ColorStateList.valueOf(it)
                        }
                }
                chipBadge.makeVisible()
                // The date text is cleared so that a recycled row shows no stale date next to the
                // badge.
                tvEventItemDate.text = null
            } else if (data.event.timeNotScheduled == true) {
                // Hides calendar icon, date is still to follow
                ivCalendarIcon.makeGone()
                chipBadge.makeGone()
                // While the badge is hidden, a to-follow notice replaces the date.
                tvEventItemDate.text = context.getString(R.string.event_date_to_follow)
            } else {
                ivCalendarIcon.makeVisible()
                tvEventItemDate.makeVisible()
                chipBadge.makeGone()
                tvEventItemDate.text = data.date
            }
        }
    }
}
