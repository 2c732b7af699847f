/*
 * Shows one FilterItem as a checkable chip, with its category label parsed as HTML and its checked
 * state taken from selected; a tap reports a copy with selected flipped through
 * onCategorySelected.
 */
package at.zaldano.android.ui.news

import android.text.Html
import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemCategoryChipBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class CategoryNewsItemVH(view: ViewGroup) :
    TypedViewHolder<FilterItem>(R.layout.item_category_chip, view) {

    var onCategorySelected: ((FilterItem) -> Unit)? = null

    val binding: ItemCategoryChipBinding = ItemCategoryChipBinding.bind(itemView)

    override fun onDataReady(data: FilterItem) {
        binding.apply {
            chip.text = Html.fromHtml(data.category)
            chip.isChecked = data.selected
            chip.isCloseIconVisible = false
            chip.setOnClickListener {
                // Reads mData at click time rather than the captured data, then stores the flipped
                // copy back into it.
                mData?.let { current ->
                    mData = current.copy(selected = !current.selected)
                    onCategorySelected?.invoke(mData!!)
                }
            }
            // This must come after setOnClickListener, because setting a click listener makes the
            // chip clickable again.
            if (data.categoryId == FilterItem.CATEGORY_ID_ALL) {
                // the "all" chip can only be tapped while it is unchecked
                chip.isClickable = !chip.isChecked
            }
        }
    }
}
