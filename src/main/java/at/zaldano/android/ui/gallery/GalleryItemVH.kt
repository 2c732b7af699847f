/*
 * Binds a GalleryItem into the item_gallery layout, loading its image with a fallback drawable and
 * showing the time label only for items that carry a timestamp.
 */
package at.zaldano.android.ui.gallery

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemGalleryBinding
import at.zaldano.android.utils.extensions.load
import at.zaldano.android.utils.extensions.makeVisibleIfTrue

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

/**
 * The holder for the gallery item
 */
class GalleryItemVH(view: ViewGroup) : TypedViewHolder<GalleryItem>(R.layout.item_gallery, view) {
    override fun onDataReady(data: GalleryItem) {
        ItemGalleryBinding.bind(itemView).apply {
            ivGallery.load(data.imageUrl, R.drawable.ic_launcher_background)
            data.timestamp?.let { tvGalleryTime.text = it }
            // Visibility is set on every bind, so a recycled row whose item has no timestamp hides
            // the text left from its previous item.
            tvGalleryTime.makeVisibleIfTrue(data.timestamp != null)
        }
    }
}
