/*
 * Fills a featured-event row: it loads the thumbnail with the shared request headers, shows the
 * trimmed title, then picks one of three states for the date area. A badge flag wins over an
 * unscheduled time; otherwise the calendar icon and the formatted date are shown.
 */
package at.zaldano.android.ui.events

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.data.HEADER
import at.zaldano.android.databinding.ItemFeaturedEventBinding
import at.zaldano.android.utils.extensions.load
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

class FeaturedEventItemVH(view: ViewGroup) : TypedViewHolder<FeaturedEventItem>(R.layout.item_featured_event, view) {

  override fun onDataReady(data: FeaturedEventItem) {
    // The binding is looked up again on each bind rather than kept in a field.
    with(ItemFeaturedEventBinding.bind(itemView)) {
      ivFeaturedEventItem.load(
        url = data.imageUrl,
        fallback = R.drawable.ic_atom_logo_on_blue,
        headers = HEADER
      )
      tvFeaturedEventItemTitle.text = data.event.title.trimStart().trim()

      // Comparing with true treats a null flag as false, so a null flag falls through to the next
      // check.
      if (data.event.showBadgeOnEventDetail == true) {
        ivCalendarIcon.makeGone()
        // Uses the "subject to change" string when the event has no badge label of its own.
        chipBadge.text = data.event.badgeLabel ?: context.getString(R.string.event_subject_to_change)

        // An empty colour string is skipped, so parseColor never sees it, and one parseColor
        // rejects is skipped too; the chip then keeps its existing background.
        data.event.badgeColor
          ?.let { if (it.isNotEmpty()) it else null }
          ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
          ?.let { chipBadge.chipBackgroundColor = ColorStateList.valueOf(it) }
        chipBadge.makeVisible()
        // The badge takes the place of the date, so the date text is cleared.
        tvFeaturedEventItemDate.text = null
      } else
        if (data.event.timeNotScheduled == true) {
          ivCalendarIcon.makeGone()
          chipBadge.makeGone()
          tvFeaturedEventItemDate.text = context.getString(R.string.event_date_to_follow)
        } else {
          ivCalendarIcon.makeVisible()
          // The date view is made visible here explicitly, and the badge is hidden.
          tvFeaturedEventItemDate.makeVisible()
          chipBadge.makeGone()
          tvFeaturedEventItemDate.text = data.date
        }
    }
  }
}
