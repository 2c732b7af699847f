/*
 * Wraps a view-holder builder lambda so that EmptyStateData rows can be created through the
 * adapter's factory list.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.shared.EmptyStateData
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class EmptyStateDataFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<EmptyStateData>,
    itemClass: Class<EmptyStateData>
) : RvItemAbstractFactory<EmptyStateData>(itemClass) {
    /**
     * Runs the lambda with the parent group on each call, so the caller chooses the holder type.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EmptyStateData> = callback(parent)
}
