/*
 * Shows one FilterItem as a chip whose text is parsed from HTML and whose checked state mirrors
 * selected. A tap toggles selected on a copy of the bound item and passes that copy to
 * onCategorySelected.
 */
package at.zaldano.android.ui.news

import android.text.Html
import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemSubcategoryChipBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class SubCategoryNewsItemVH(view: ViewGroup) : TypedViewHolder<FilterItem>(R.layout.item_subcategory_chip, view) {

    var onCategorySelected: ((item: FilterItem) -> Unit)? = null
    val binding = ItemSubcategoryChipBinding.bind(itemView)

    init {
        binding.chip.setOnClickListener {
            // Taps that arrive before any item is bound do nothing, because mData is still null.
            mData?.let { data ->
                mData = data.copy(selected = !data.selected)
                onCategorySelected?.invoke(mData!!)
            }
        }
    }

    override fun onDataReady(data: FilterItem) {
        binding.chip.apply {
            text = Html.fromHtml(data.category)
            isChecked = data.selected
            isCloseIconVisible = false
        }
    }
}
