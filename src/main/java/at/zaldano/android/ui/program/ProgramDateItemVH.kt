/*
 * Binds one program date to a chip that shows the localized date and its checked state. A tap on
 * an unselected date marks it selected and reports it through onSelectionChanged.
 */
package at.zaldano.android.ui.program

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemChipBinding
import at.zaldano.android.utils.LocalizationHelper
import com.google.android.material.chip.Chip
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class ProgramDateItemVH(view: ViewGroup) : TypedViewHolder<ProgramDateItem>(R.layout.item_chip, view) {
    /**
     * Set by whoever owns the list; if it stays null, a tap still marks the item selected but
     * nothing is notified.
     */
    var onSelectionChanged : ((ProgramDateItem) -> Unit)? = null

    override fun onDataReady(data: ProgramDateItem) {
        val binding = ItemChipBinding.bind(itemView)
        binding.chip.run {
            text = LocalizationHelper.getLocalizedDate(data.date)
            isChecked = data.selected
            setOnClickListener { view ->
                if (!data.selected) {
                    // The item is changed in place before the callback runs, so the listener
                    // already sees selected as true.
                    data.selected = true
                    onSelectionChanged?.invoke(data)
                } else {
                    // Keep an already selected date checked when it is tapped again
                    (view as Chip).isChecked = true
                }
            }
        }
    }
}
