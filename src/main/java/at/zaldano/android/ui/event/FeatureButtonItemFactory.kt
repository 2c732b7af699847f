/*
 * Adapts a lambda into a factory for FeatureButtonItem holders, which lets the dashboard attach
 * its click listener while building each one.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.home.FeatureButtonItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class FeatureButtonItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<FeatureButtonItem>,
    itemClass: Class<FeatureButtonItem>
) : RvItemAbstractFactory<FeatureButtonItem>(itemClass) {
    /**
     * Each call builds a fresh holder by passing the parent group to the lambda.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FeatureButtonItem> = callback(parent)
}
