/*
 * Turns a lambda into a factory for RelatedEventsItem holders, with the item class passed to the
 * base factory as given.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.events.RelatedEventsItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class RelatedEventsItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<RelatedEventsItem>,
    itemClass: Class<RelatedEventsItem>
) : RvItemAbstractFactory<RelatedEventsItem>(itemClass) {
    /**
     * Delegates holder creation entirely to the lambda for the given parent.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<RelatedEventsItem> = callback(parent)
}
