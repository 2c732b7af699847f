/*
 * Lets the adapter build placeholder holders for LoadingFeatureButtonItem rows through a supplied
 * lambda, with the item class handed to the base factory.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.home.LoadingFeatureButtonItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class LoadingFeatureButtonItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<LoadingFeatureButtonItem>,
    itemClass: Class<LoadingFeatureButtonItem>
) : RvItemAbstractFactory<LoadingFeatureButtonItem>(itemClass) {
    /**
     * Each call passes the parent group straight through to the lambda.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<LoadingFeatureButtonItem> = callback(parent)
}
