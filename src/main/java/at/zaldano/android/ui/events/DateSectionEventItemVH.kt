/*
 * Binds a month section header to its text view. The month's full name in the default locale is
 * passed through capitalizeString, and the year follows it.
 */
package at.zaldano.android.ui.events

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemEventDateSectionBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.Utils.extensions.capitalizeString
import java.util.Locale
import org.threeten.bp.format.TextStyle

class DateSectionEventItemVH(view: ViewGroup) : TypedViewHolder<DateSectionEventItem>(
    R.layout.item_event_date_section,
    view,
) {

    val binding = ItemEventDateSectionBinding.bind(itemView)

    override fun onDataReady(data: DateSectionEventItem) {
        binding.apply {
            // The order here is month then year, the reverse of the identifier built in
            // DateSectionEventItem.
            tvEventSection.text = "${
                data.month.getDisplayName(TextStyle.FULL, Locale.getDefault())
                    .capitalizeString("")
            } ${data.year}"
        }
    }
}
