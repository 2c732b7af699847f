/*
 * Shows a social media type as a checkable chip whose text comes from the type's title string
 * resource and whose checked state mirrors the item's selected flag.
 */
package at.zaldano.android.ui.social

import android.view.ViewGroup

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemChipBinding

import com.google.android.material.chip.Chip
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class SocialMediaTypeItemVH(view: ViewGroup) : TypedViewHolder<SocialMediaTypeItem>(R.layout.item_chip, view) {

    var onSelectedListener: ((SocialMediaTypeItem) -> Unit)? = null

    override fun onDataReady(data: SocialMediaTypeItem) {
        val binding = ItemChipBinding.bind(itemView)
        with(binding.chip) {
            text = context.getString(data.type.title)
            isChecked = data.selected
            setOnClickListener {
                // Only an unselected item is marked selected and then reported to
                // onSelectedListener, which may be null and is then skipped.
                if (!data.selected) {
                    data.selected = true
                    onSelectedListener?.invoke(data)
                } else {
                    (it as Chip).isChecked = true // We do not want to let the user deselect the current social media
                }
            }
        }
    }
}
