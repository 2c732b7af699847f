/*
 * Binds the header layout as a loading placeholder. It turns on loading for the title and the
 * arrow, then hides the arrow.
 */
package at.zaldano.android.ui.home

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemHeaderBinding
import at.zaldano.android.utils.loading.enableLoading
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.Utils.extensions.hide

class LoadingHeaderItemVH(view: ViewGroup) : TypedViewHolder<LoadingHeaderItem>(R.layout.item_header, view) {

  override fun onDataReady(data: LoadingHeaderItem) {
    val binding = ItemHeaderBinding.bind(itemView)
    // Only the title is given the 0.85f argument; the arrow uses the default.
    binding.tvTitle.enableLoading(0.85f)
    binding.clArrow.enableLoading()
    binding.clArrow.hide()
  }
}
