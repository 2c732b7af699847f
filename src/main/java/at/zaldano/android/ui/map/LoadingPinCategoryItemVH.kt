/*
 * Shows a placeholder chip in a loading state: the holder inflates item_chip, binds the view each
 * time data arrives and puts the chip into its loading look with enableLoading.
 */
package at.zaldano.android.ui.map

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemChipBinding
import at.zaldano.android.utils.loading.enableLoading
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingPinCategoryItemVH(view: ViewGroup) : TypedViewHolder<LoadingPinCategoryItem>(R.layout.item_chip, view) {

    override fun onDataReady(data: LoadingPinCategoryItem) {
        val binding = ItemChipBinding.bind(itemView)
        binding.chip.enableLoading()
    }
}
