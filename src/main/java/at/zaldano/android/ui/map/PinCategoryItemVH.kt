/*
 * Binds one pin category to a chip, showing its HTML-parsed name and selected state. On tap it
 * stores a copy with the selection flipped in mData and hands that copy to onCategorySelected. The
 * all-category chip is unclickable while checked.
 */
package at.zaldano.android.ui.map

import android.text.Html
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemCategoryChipBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import android.view.ViewGroup

class PinCategoryItemVH(view: ViewGroup) : TypedViewHolder<PinCategoryItem>(R.layout.item_category_chip, view) {

    val binding = ItemCategoryChipBinding.bind(itemView)

    var onCategorySelected: ((PinCategoryItem) -> Unit)? = null

    override fun onDataReady(data: PinCategoryItem) {
        binding.chip.apply {
            text = Html.fromHtml(data.name)
            isChecked = data.selected
            isCloseIconVisible = false
            binding.chip.setOnClickListener {
                // The flip reads the data captured at bind time, so a second tap before rebinding
                // sends the same flipped value again.
                this@PinCategoryItemVH.mData = data.copy(selected = !data.selected)
                onCategorySelected?.invoke(this@PinCategoryItemVH.mData!!)
            }
            // The "all" chip cannot be deselected by tapping it again
            if (data.categoryId == PinCategoryItem.CATEGORY_ID_ALL) {
                isClickable = !isChecked
            }
        }
    }

}
