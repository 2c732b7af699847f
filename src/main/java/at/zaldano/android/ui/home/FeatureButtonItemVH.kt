/*
 * Binds a FeatureButtonItem to a button that shows the item's title and passes the item to
 * onClickListener when tapped.
 */
package at.zaldano.android.ui.home

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemFeatureButtonBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class FeatureButtonItemVH(view: ViewGroup) :
    TypedViewHolder<FeatureButtonItem>(R.layout.item_feature_button, view) {

    /**
     * Read when the click happens, so a listener set after binding still gets the click. While it
     * is null, taps do nothing.
     */
    var onClickListener: ((FeatureButtonItem) -> Unit)? = null

    override fun onDataReady(data: FeatureButtonItem) {
        val binding = ItemFeatureButtonBinding.bind(itemView)

        binding.btnFeature.text = data.featureTitle

        binding.btnFeature.setOnClickListener {
            onClickListener?.invoke(data)
        }
    }
}
