/*
 * Binds one gallery item to a zoomable page image: it loads the item's image URL with the launcher
 * background drawable and sets the view controller's double-tap zoom to 1.5.
 */
package at.zaldano.android.ui.gallery

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemGalleryDetailBinding
import at.zaldano.android.utils.extensions.load

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class GalleryDetailItemVH(view: ViewGroup) : TypedViewHolder<GalleryItem>(R.layout.item_gallery_detail, view) {
    override fun onDataReady(data: GalleryItem) { with(ItemGalleryDetailBinding.bind(itemView)) {
        ivDetail.load(data.imageUrl,R.drawable.ic_launcher_background)
        ivDetail.controller.settings.setDoubleTapZoom(1.5f)
    } }
}
