/*
 * Binds the item_divider layout for DividerItem rows. onDataReady only binds the view, because the
 * item holds no data.
 */
package at.zaldano.android.ui.shared

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemDividerBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class DividerItemVH(view: ViewGroup) :
    TypedViewHolder<DividerItem>(R.layout.item_divider, view) {

    override fun onDataReady(data: DividerItem) {
        ItemDividerBinding.bind(itemView)
    }
}
