/*
 * Shows a placeholder gallery row in the same item_gallery layout as GalleryItemVH, with its image
 * and time views put into a loading state.
 */
package at.zaldano.android.ui.gallery

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemGalleryBinding
import at.zaldano.android.utils.loading.enableLoading

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

/**
 * Represents a loading gallery item cell in the list
 */
class LoadingGalleryVH(view: ViewGroup) :
    TypedViewHolder<LoadingGalleryItem>(R.layout.item_gallery, view) {
    /**
     * LoadingGalleryItem has no fields, so the bound data is never read.
     */
    override fun onDataReady(data: LoadingGalleryItem) {
        ItemGalleryBinding.bind(itemView).apply {
            ivGallery.enableLoading()
            tvGalleryTime.enableLoading()
        }
    }
}
