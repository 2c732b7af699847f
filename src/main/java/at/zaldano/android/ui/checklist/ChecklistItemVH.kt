/*
 * Binds a ChecklistItem to the item_checklist layout, showing its text and switching checkbox and
 * title styling between checked and unchecked states.
 */
package at.zaldano.android.ui.checklist

import android.graphics.Paint
import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemChecklistBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class ChecklistItemVH(view: ViewGroup) : TypedViewHolder<ChecklistItem>(
    R.layout.item_checklist, view)
{
    /**
     * Each branch sets the same four properties, so a recycled holder never keeps the previous
     * item's look.
     */
    override fun onDataReady(data: ChecklistItem) {
        val binding = ItemChecklistBinding.bind(itemView)

        binding.tvCheckboxTitle.text = data.text

        if (data.checked) {
            binding.ivCheckBox.setBackgroundResource(R.drawable.ic_checkmark_background)
            binding.ivCheckBox.setImageResource(R.drawable.ic_checkmark)
            // Assigning replaces all paint flags, so anti-aliasing is listed again beside
            // strike-through.
            binding.tvCheckboxTitle.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            binding.tvCheckboxTitle.setTextColor(context.getColor(R.color.grey_shade_3))
        } else {
            binding.ivCheckBox.setBackgroundResource(R.drawable.ic_checkmark_background_unchecked)
            binding.ivCheckBox.setImageResource(0) //empty image
            binding.tvCheckboxTitle.paintFlags = Paint.ANTI_ALIAS_FLAG
            binding.tvCheckboxTitle.setTextColor(context.getColor(R.color.brand_blue))
        }
    }
}
