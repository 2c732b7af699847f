/*
 * Binds an EmptyStateData message into a list row inflated from the empty-state layout, and sizes
 * that row to fill the whole list.
 */
package at.zaldano.android.ui.shared

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT

import androidx.recyclerview.widget.RecyclerView

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemEmptyStateBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class EmptyStateItemVH(view: ViewGroup): TypedViewHolder<EmptyStateData>(R.layout.item_empty_state, view) {
    val binding = ItemEmptyStateBinding.bind(itemView)

    init {
        // Both dimensions are MATCH_PARENT so the message row takes the RecyclerView's full area
        // instead of a wrap-content row.
        itemView.layoutParams = RecyclerView.LayoutParams(
            MATCH_PARENT,
            MATCH_PARENT
        )
    }


    override fun onDataReady(data: EmptyStateData) {
        binding.tvDescriptionEmpty.text =  data.content
    }
}
