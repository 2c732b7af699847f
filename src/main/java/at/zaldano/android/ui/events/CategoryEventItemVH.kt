/*
 * Renders a filter chip for one FilterItem and turns taps into new FilterItem copies that are
 * stored back in mData and reported through onCategorySelected. A chip with a non-empty
 * subCategory list opens a popup menu when tapped while unselected, and only a pick from that menu
 * selects it, with the picked name as its label. Tapping it again while selected deselects it and
 * clears every sub-category flag. Chips without sub-categories simply toggle. onDataReady derives
 * the checked state, label and close icon from the bound item.
 */
package at.zaldano.android.ui.events

import android.content.res.ColorStateList
import android.text.Html
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemCategoryChipBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class CategoryEventItemVH(view: ViewGroup) : TypedViewHolder<FilterItem>(R.layout.item_category_chip, view) {

    /**
     * Receives the changed FilterItem once a tap resolves; it is not called when a popup is
     * dismissed without a pick.
     */
    var onCategorySelected: ((FilterItem) -> Unit)? = null

    val binding = ItemCategoryChipBinding.bind(itemView)

    init {
        binding.chip.setOnClickListener {
            // Taps before any data is bound do nothing.
            mData?.let { chipData ->
                chipData.subCategory?.let { subCategories ->
                    if (subCategories.isNotEmpty()) {
                        if (!chipData.selected) { // if it is being selected
                            // The icon tint switches to white as soon as the popup opens, before
                            // any pick is made.
                            binding.chip.closeIconTint =
                                ColorStateList.valueOf(context.getColor(R.color.white))
                            val popUpMenu =
                                PopupMenu(ContextThemeWrapper(context, R.style.PopupMenu), it)
                            subCategories.forEach { subCategory ->
                                popUpMenu.menu.add(subCategory.category)
                            }
                            popUpMenu.show()

                            // This flag is shared by both listeners below. A menu item click also
                            // dismisses the popup, and the flag stops the dismiss listener from
                            // undoing the pick.
                            var itemSelected = false

                            popUpMenu.setOnMenuItemClickListener { menu ->
                                itemSelected = true
                                // The picked sub-category title becomes the chip label, and the
                                // chip turns selected because chipData was unselected on this
                                // path.
                                mData = chipData.copy(
                                    category = menu.title.toString(),
                                    selected = !chipData.selected,
                                    subCategory = subCategories.map { subItem ->
                                        (if (subItem.category == menu.toString()) {
                                            subItem.copy(selected = !chipData.selected)
                                        } else subItem)
                                    }
                                )
                                onCategorySelected?.invoke(mData!!)
                                true
                            }

                            popUpMenu.setOnDismissListener {
                                if (!itemSelected) {
                                    // Closing the popup without a pick leaves the item unselected
                                    // and skips the callback; the flag is then reset for the next
                                    // opening.
                                    mData = chipData.copy(selected = false)
                                }
                                itemSelected = false
                            }
                            return@setOnClickListener
                        }

                        // if it is being deselected
                        mData = chipData.copy(
                            selected = !chipData.selected,
                            subCategory = subCategories.map { subItem ->
                                subItem.copy(selected = false)
                            }
                        )
                        // On deselect, the month filter (CATEGORY_ID_MONTH) gets the generic "all" label. Other
                        // categories keep the label of their last chosen sub-category.
                        mData = if (chipData.categoryId == FilterItem.CATEGORY_ID_MONTH) {
                            mData?.copy(category = context.getString(R.string.filter_events_all))
                        } else {
                            mData
                        }
                        onCategorySelected?.invoke(mData!!)
                        return@setOnClickListener
                    }
                }

                // Chips with a null or empty sub-category list fall through to a plain toggle.
                mData = chipData.copy(selected = !chipData.selected)
                onCategorySelected?.invoke(mData!!)
            }
        }
    }

    override fun onDataReady(data: FilterItem) {
        binding.chip.apply {
            // The label is parsed as HTML, so markup in the category text is rendered rather than
            // shown literally.
            text = Html.fromHtml(data.category)
            isChecked = data.selected
            isCloseIconVisible = data.selected
        }

        // For chips with sub-categories the close icon is always shown: a brand-red chevron while
        // unselected, tinted white once selected.
        data.subCategory?.let { subCategories ->
            if (!subCategories.isEmpty()) {
                binding.chip.apply {
                    isCloseIconVisible = true
                    if (!data.selected) {
                        closeIcon = context.getDrawable(R.drawable.ic_chevron_small)
                        closeIconTint =
                            ColorStateList.valueOf(context.getColor(R.color.brand_red))
                    } else {
                        binding.chip.closeIconTint =
                            ColorStateList.valueOf(context.getColor(R.color.white))
                    }
                }

                return@onDataReady
            }

        }

        // All other chips use the small close icon in white, which is visible only while selected,
        // as set above.
        binding.chip.apply {
            closeIcon = context.getDrawable(R.drawable.ic_close_small)
            binding.chip.closeIconTint =
                ColorStateList.valueOf(context.getColor(R.color.white))
        }
    }
}
