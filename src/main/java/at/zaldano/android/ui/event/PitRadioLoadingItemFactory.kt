/*
 * Adapts a builder lambda into a factory for PitRadioLoadingItem placeholder rows, with the item
 * class forwarded unchanged to the base factory.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.pitradio.PitRadioLoadingItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class PitRadioLoadingItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<PitRadioLoadingItem>,
    itemClass: Class<PitRadioLoadingItem>
) : RvItemAbstractFactory<PitRadioLoadingItem>(itemClass) {
    /**
     * Produces each holder by calling the lambda with the parent group.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<PitRadioLoadingItem> = callback(parent)
}
