/*
 * Binds a FAQ category to a chip and reports clicks that select an unselected category through
 * onSelectionChanged.
 */
package at.zaldano.android.ui.more.faq

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemChipBinding

import com.google.android.material.chip.Chip
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class FaqCategoryItemVH(view: ViewGroup) : TypedViewHolder<FaqCategoryItem>(R.layout.item_chip, view) {

    /**
     * When null, a click still marks the item selected but notifies no one.
     */
    var onSelectionChanged: ((FaqCategoryItem) -> Unit)? = null

    override fun onDataReady(data: FaqCategoryItem) {
        val binding = ItemChipBinding.bind(itemView)
        with(binding.chip) {
            text = data.name
            isChecked = data.selected
            setOnClickListener {
                // The item is marked selected before the callback runs, so the listener already
                // sees it as selected; nothing here clears other chips.
                if (!data.selected) {
                    data.selected = true
                    onSelectionChanged?.invoke(data)
                } else {
                    // A selected chip cannot be unchecked by clicking it again
                    (it as Chip).isChecked = true
                }
            }
        }
    }
}
