/*
 * Factory for HeaderItem view holders that defers holder construction to the lambda it was given.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.home.HeaderItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class HeaderItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<HeaderItem>,
    itemClass: Class<HeaderItem>
) : RvItemAbstractFactory<HeaderItem>(itemClass) {
    /**
     * Returns whatever holder the lambda builds for the given parent.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<HeaderItem> = callback(parent)
}
