/*
 * Binds the normal checklist row layout and switches its title and checkbox into the loading
 * state. This way, placeholder rows keep the shape of real rows.
 */
package at.zaldano.android.ui.checklist

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemChecklistBinding
import at.zaldano.android.utils.loading.enableLoading

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingChecklistItemVH(view: ViewGroup) : TypedViewHolder<LoadingChecklistItem>(R.layout.item_checklist, view) {
    /**
     * The data carries nothing, so every placeholder renders the same.
     */
    override fun onDataReady(data: LoadingChecklistItem) {
        val binding = ItemChecklistBinding.bind(itemView)
        binding.apply {
            tvCheckboxTitle.enableLoading()
            ivCheckBox.enableLoading()

        }
    }
}
