package at.zaldano.android.ui.home

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemHeaderBinding
import at.zaldano.android.utils.extensions.makeVisibleIfTrue

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

/**
 * A text header whose arrow is only shown when its feature has an endpoint.
 */
class HeaderItemVH(view: ViewGroup) :
    TypedViewHolder<HeaderItem>(R.layout.item_header, view) {

    override fun onDataReady(data: HeaderItem) {
        val binding = ItemHeaderBinding.bind(itemView)
        binding.tvTitle.text = data.title

        // A missing feature, or an endpoint that is null, empty or only whitespace, all leave the
        // arrow off.
        binding.clArrow.makeVisibleIfTrue(!data.eventFeature?.endpoint.isNullOrBlank())
    }

}
