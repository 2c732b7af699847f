/*
 * Binds a FilterItem to a chip and turns chip taps into new FilterItem copies passed to
 * onCategorySelected. A chip without sub-filters simply toggles its selection. An unselected chip
 * with sub-filters opens a popup menu of them, and choosing an entry marks that sub-filter and the
 * chip as selected, with the entry's title as the chip name. Tapping an already selected chip
 * clears the chip and all of its sub-filters. Each new copy is stored in mData, so the next tap
 * starts from the updated state.
 */
package at.zaldano.android.ui.program

import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.view.ContextThemeWrapper
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemSubcategoryChipBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class FilterProgramItemVH(view: ViewGroup) : TypedViewHolder<FilterItem>(
    R.layout.item_subcategory_chip,
    view
) {
    val binding = ItemSubcategoryChipBinding.bind(itemView)
    /**
     * Set by the owner and called with each new copy after a tap; while it is null, taps still
     * update the held item but nobody is told.
     */
    var onCategorySelected: ((FilterItem) -> Unit)? = null
    /**
     * Hides the close icon first, so only items with a non-empty sub-filter list end up showing
     * one.
     */
    override fun onDataReady(data: FilterItem) {
        binding.chip.apply {
            text = Html.fromHtml(data.name)
            isChecked = data.selected
            isCloseIconVisible = false
        }
        data.subFilter?.let { subFilters ->
            if (subFilters.isNotEmpty()) {
                binding.chip.apply {
                    isCloseIconVisible = true
                    if (data.selected) {
                        // A selected chip shows the name of its first selected sub-filter (null if
                        // none is marked) and a white close icon; an unselected one gets a red
                        // chevron instead.
                        text = subFilters.firstOrNull { it.selected }?.name
                        closeIcon = context.getDrawable(R.drawable.ic_close_small)
                        binding.chip.closeIconTint =
                            ColorStateList.valueOf(context.getColor(R.color.white))
                    } else {
                        closeIcon = context.getDrawable(R.drawable.ic_chevron_small)
                        closeIconTint =
                            ColorStateList.valueOf(context.getColor(R.color.brand_red))
                    }
                }

            }
        }
        // The handler reads the held item at tap time rather than data, so it sees the copies made
        // by earlier taps.
        binding.chip.setOnClickListener { view -> onChipClicked(view) }
    }

    private fun onChipClicked(view: View) {
        mData?.let { filterItem ->
            filterItem.subFilter?.let { subFilters ->
                if (subFilters.isNotEmpty()) {
                    // Tapping a selected chip clears it: every sub-filter is unselected and the
                    // chip flips to unselected.
                    if (filterItem.selected) {
                        // resets all subfilters
                        val mappedSubCategories = subFilters.map { subCategory ->
                            subCategory.copy(
                                selected = false
                            )
                        }.toMutableList()
                        // For the theme and location ids the label goes back to its "all" string;
                        // any other id keeps the last chosen sub-filter name.
                        var updatedItem = filterItem.copy(
                            subFilter = mappedSubCategories,
                            selected = !filterItem.selected,
                        )

                        // reset name
                        when (filterItem.id) {
                            FilterItem.FILTER_ID_THEME -> {
                                updatedItem = updatedItem.copy(
                                    name = context.getString(R.string.filter_program_category_all),
                                    selected = false
                                )
                            }

                            FilterItem.FILTER_ID_LOCATION -> {
                                updatedItem = updatedItem.copy(
                                    name = context.getString(R.string.filter_program_location_all),
                                    selected = false
                                )
                            }

                        }
                        mData = updatedItem
                        onCategorySelected?.invoke(mData!!)
                    } else {

                        // Turns the chevron white while the menu is open.
                        binding.chip.closeIconTint =
                            ColorStateList.valueOf(context.getColor(R.color.white))

                        // show the subfilters as a popup menu
                        val popup = PopupMenu(
                            ContextThemeWrapper(context, R.style.PopupMenu),
                            view
                        )
                        subFilters.forEach {
                            val menuItem = popup.menu.add(it.name)
                            if (!it.color.isNullOrEmpty()) {
                                AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.legend_color_indicator
                                )
                                    ?.apply {
                                        setTint(Color.parseColor(it.color))
                                        val iconSize = context.resources.getDimensionPixelSize(
                                            R.dimen.menu_item_icon_size
                                        )
                                        setBounds(0, 0, iconSize, iconSize)
                                        val span = ImageSpan(this)
                                        // The tinted swatch, sized to the menu icon dimension,
                                        // replaces the second character of a title padded with
                                        // seven spaces (the span covers index 1 up to 2), so it
                                        // sits inside the padding before the name.
                                        val titleWithIcon = SpannableStringBuilder("       ${menuItem.title}")
                                        titleWithIcon.setSpan(span, 1, 2, 0)
                                        menuItem.title = titleWithIcon

                                    }

                            }
                        }
                        popup.show()
                        var itemSelected = false

                        // A click sets itemSelected so that the dismiss listener, which runs when
                        // the menu closes, leaves the new copy alone.
                        popup.setOnMenuItemClickListener { menuItem ->
                            itemSelected = true
                            val updatedSubCategory = subFilters.map {
                                // Titles of coloured entries carry leading spaces, so both sides
                                // are trimmed before comparing. This branch only runs for an
                                // unselected chip, so the matching sub-filter becomes selected;
                                // sub-filters with equal names would all match.
                                if (it.name.trim() == menuItem.toString().trim()) it.copy(selected = !filterItem.selected) else it
                            }.toMutableList()

                            // The chip name takes the plain text of the menu title, padding
                            // included, and the chip becomes selected.
                            mData = filterItem.copy(
                                subFilter = updatedSubCategory,
                                name = menuItem.title.toString(),
                                selected = !filterItem.selected,
                            )
                            onCategorySelected?.invoke(mData!!)
                            true
                        }
                        // Closing the menu without a choice stores an unselected copy without
                        // invoking the callback, then clears the flag for the next opening.
                        popup.setOnDismissListener {

                            if (!itemSelected) {

                                mData = filterItem.copy(selected = false)

                            }
                            itemSelected = false
                        }

                    }
                    // Returns so that chips with sub-filters never reach the plain toggle below.
                    return
                }
            }
            // Items with no sub-filter list or an empty one just flip selected, such as the
            // favourite chip, which is built without sub-filters.
            mData = filterItem.copy(selected = !filterItem.selected)
            onCategorySelected?.invoke(mData!!)
        }

    }

}
