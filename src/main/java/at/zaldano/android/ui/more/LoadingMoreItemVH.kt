/*
 * Reuses the item_more layout for a placeholder row: the bound data carries nothing, and only the
 * title view gets enableLoading.
 */
package at.zaldano.android.ui.more

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemMoreBinding
import at.zaldano.android.utils.loading.enableLoading
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingMoreItemVH(view: ViewGroup) : TypedViewHolder<LoadingMoreItem>(R.layout.item_more, view) {

    override fun onDataReady(data: LoadingMoreItem) {
        val binding = ItemMoreBinding.bind(itemView)
        binding.tvTitle.enableLoading()
    }

}
