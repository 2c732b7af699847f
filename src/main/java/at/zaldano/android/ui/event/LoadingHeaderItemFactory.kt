/*
 * Factory for LoadingHeaderItem placeholder holders, built by a lambda and typed by the item class
 * given to the base.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.home.LoadingHeaderItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class LoadingHeaderItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<LoadingHeaderItem>,
    itemClass: Class<LoadingHeaderItem>
) : RvItemAbstractFactory<LoadingHeaderItem>(itemClass) {
    /**
     * Builds each holder by invoking the lambda with the parent group.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<LoadingHeaderItem> = callback(parent)
}
