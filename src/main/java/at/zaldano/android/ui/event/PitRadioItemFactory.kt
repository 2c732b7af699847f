/*
 * Factory for PitRadioItem holders, where the supplied lambda decides how each holder is built and
 * how its clicks navigate.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.pitradio.PitRadioItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class PitRadioItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<PitRadioItem>,
    itemClass: Class<PitRadioItem>
) : RvItemAbstractFactory<PitRadioItem>(itemClass) {
    /**
     * Passes the parent group to the lambda and returns its holder.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<PitRadioItem> = callback(parent)
}
