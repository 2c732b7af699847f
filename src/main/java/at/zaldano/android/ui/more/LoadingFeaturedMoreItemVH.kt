/*
 * Reuses the featured item layout but ignores its data: it only calls enableLoading on the image
 * view and leaves the title untouched.
 */
package at.zaldano.android.ui.more

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemMoreFeaturedBinding
import at.zaldano.android.utils.loading.enableLoading
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingFeaturedMoreItemVH(view: ViewGroup) : TypedViewHolder<LoadingFeatureMoreItem>(R.layout.item_more_featured, view) {

    override fun onDataReady(data: LoadingFeatureMoreItem) {
        val binding = ItemMoreFeaturedBinding.bind(itemView)
        binding.ivExploreMoreFeatured.enableLoading()
    }
}
