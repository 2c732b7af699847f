/*
 * Turns a builder lambda into a factory for GalleryItem holders, for use in the dashboard adapter.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.gallery.GalleryItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class GalleryItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<GalleryItem>,
    itemClass: Class<GalleryItem>
) : RvItemAbstractFactory<GalleryItem>(itemClass) {
    /**
     * Delegates to the lambda, so click wiring stays with whoever supplied it.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<GalleryItem> = callback(parent)
}
