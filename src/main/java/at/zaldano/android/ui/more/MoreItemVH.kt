/*
 * The view holder for a MoreItem row in the item_more layout. Each time data arrives, it binds the
 * existing item view and shows only the title.
 */
package at.zaldano.android.ui.more

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemMoreBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class MoreItemVH(view: ViewGroup) : TypedViewHolder<MoreItem>(R.layout.item_more, view) {
  override fun onDataReady(data: MoreItem) {
    val binding = ItemMoreBinding.bind(itemView)
    binding.tvTitle.text = data.title
  }
}
