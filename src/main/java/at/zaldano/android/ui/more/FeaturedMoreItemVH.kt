/*
 * Renders a FeaturedMoreItem into the item_more_featured layout by setting the title text and
 * loading imgUrl into the image view, with brand_blue as the load extension's second argument.
 */
package at.zaldano.android.ui.more

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemMoreFeaturedBinding
import at.zaldano.android.utils.extensions.load
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class FeaturedMoreItemVH(view: ViewGroup) : TypedViewHolder<FeaturedMoreItem>(R.layout.item_more_featured, view) {

    override fun onDataReady(data: FeaturedMoreItem) {
        val binding = ItemMoreFeaturedBinding.bind(itemView)
        binding.tvTitle.text = data.title
        binding.ivExploreMoreFeatured.load(data.imgUrl, R.color.brand_blue)
    }

}
