/*
 * Reuses the FAQ row layout as a loading skeleton, applying the loading effect to the title and
 * arrow while ignoring the bound item.
 */
package at.zaldano.android.ui.more.faq

import android.view.ViewGroup

import androidx.core.view.isInvisible

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemFaqBinding
import at.zaldano.android.utils.loading.enableLoading

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingFaqItemVH(view: ViewGroup) : TypedViewHolder<LoadingFaqItem>(R.layout.item_faq, view) {
    override fun onDataReady(data: LoadingFaqItem) {
        val binding = ItemFaqBinding.bind(itemView)
        binding.tvQuestionTitle.enableLoading(0.98f)
        binding.ivArrow.enableLoading()
        // INVISIBLE keeps the arrow's space, so the skeleton row keeps a real row's layout.
        binding.ivArrow.isInvisible = true
    }
}
