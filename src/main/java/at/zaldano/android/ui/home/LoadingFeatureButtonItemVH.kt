/*
 * Binds the feature-button layout as a loading placeholder. Each bind turns on loading for the
 * button and then makes it INVISIBLE. The button keeps its layout space but is not drawn.
 */
package at.zaldano.android.ui.home

import android.view.View
import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemFeatureButtonBinding
import at.zaldano.android.utils.loading.enableLoading
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingFeatureButtonItemVH(view: ViewGroup) : TypedViewHolder<LoadingFeatureButtonItem>(R.layout.item_feature_button, view) {

  override fun onDataReady(data: LoadingFeatureButtonItem) {
    val binding = ItemFeatureButtonBinding.bind(itemView)
    binding.btnFeature.enableLoading( )
    binding.btnFeature.visibility = View.INVISIBLE
  }
}
