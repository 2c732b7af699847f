/*
 * Binds a ProgramItem to one list row: badge, title, description, current and struck-through old
 * times, category stripe, favorite star, arrow and background all follow the item. Cancelled items
 * are shown in gray with strike-through. Most properties are set in both branches on every bind,
 * so a recycled row does not keep the look of its previous item. Row taps and star taps leave
 * through the two callback fields, which the owner sets. Search text, when present, is highlighted
 * in the title as the last step.
 */
package at.zaldano.android.ui.program

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemProgramBinding
import at.zaldano.android.utils.extensions.formatProgramTime
import at.zaldano.android.utils.extensions.highlightKeywords
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class ProgramItemVH(view: ViewGroup) : TypedViewHolder<ProgramItem>(R.layout.item_program, view) {
    /**
     * Called with the bound item when the row is tapped; it is only wired while the item has a
     * URL.
     */
    var onClick: ((ProgramItem) -> Unit)? = null
    /**
     * Called with a copy of the item whose favorite flag is flipped; the star image has already
     * been swapped before the call.
     */
    var onFavoriteClick: ((ProgramItem) -> Unit)? = null

    override fun onDataReady(data: ProgramItem) {
        // The binding is created again on each bind from the existing row view; highlightKeywords
        // does the same.
        val binding = ItemProgramBinding.bind(itemView)

        // 🔹 Theme-aware colors
        val textSecondaryColor = itemView.context.getColor(R.color.disabledTextColor)
        val textPrimaryColor = itemView.context.getColor(R.color.black)
        val brandRedColor = itemView.context.getColor(R.color.brand_red)
        val whiteColor = itemView.context.getColor(R.color.white)

        // Show badge only if label is not null and not blank
        val hasBadge = !data.badgeLabel.isNullOrBlank()
        binding.chipBadge.isVisible = hasBadge
        binding.badgeSpacer.isVisible = hasBadge

        // Use gray background if cancelled, regardless of badge color
        val chipColor = if (data.isCancelled) {
            // A cancelled item overrides the item's own badge color.
            itemView.context.getColor(R.color.disabledIndicator)
        } else {
            data.badgeColor
        }
        binding.chipBadge.apply {
            setText(data.badgeLabel)
            chipBackgroundColor = ColorStateList.valueOf(chipColor)
            setTextColor(if (data.isCancelled) textSecondaryColor else whiteColor)
        }
        binding.tvProgramTitle.text = data.title
        binding.tvProgramSubtitle.text = data.description
        // The subtitle is hidden for a null or empty description.
        binding.tvProgramSubtitle.makeVisibleIfTrue(!data.description.isNullOrEmpty())

        // 🔹 Format program times
        binding.tvProgramTime.text = data.startTime.formatProgramTime(data.endTime)

        // The old time shows only when both old times exist, though its text is set either way.
        binding.tvOldProgramTime.makeVisibleIfTrue(data.oldStartTime != null && data.oldEndTime != null)
        binding.tvOldProgramTime.apply {
            text = data.oldStartTime.formatProgramTime(data.oldEndTime)
            // Assigning paintFlags replaces all flags, leaving strike-through alone.
            paintFlags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
        }

        // 🔹 Mark cancelled items with strikethrough and gray text
        if (data.isCancelled) {
            binding.tvProgramTitle.apply {
                paintFlags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                setTextColor(textSecondaryColor)
            }
            binding.tvProgramTime.apply {
                paintFlags = android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
                setTextColor(textSecondaryColor)
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(textSecondaryColor))
            }
        } else {
            binding.tvProgramTitle.apply {
                // Setting anti-alias alone clears any strike-through left over from a cancelled
                // item this row showed before.
                paintFlags = android.graphics.Paint.ANTI_ALIAS_FLAG
                setTextColor(textPrimaryColor)
            }
            binding.tvProgramTime.apply {
                paintFlags = android.graphics.Paint.ANTI_ALIAS_FLAG
                setTextColor(brandRedColor)
                TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(brandRedColor))
            }
        }
        binding.tvProgramSubtitle.setTextColor(
            if (data.isCancelled) {
                textSecondaryColor
            } else {
                textPrimaryColor
            }
        )

        // 🔹 Category indicator
        val categoryIndicatorColor = when {
            data.isCancelled -> itemView.context.getColor(R.color.disabledIndicator)
            // A cancelled item overrides the category color; the string must be a form
            // Color.parseColor accepts, such as "#RRGGBB", or the call throws.
            !data.categoryColor.isNullOrEmpty() -> Color.parseColor(data.categoryColor)
            else -> itemView.context.getColor(R.color.brand_blue)
        }
        binding.vCategoryIndicator.backgroundTintList = ColorStateList.valueOf(categoryIndicatorColor)

        // 🔹 Favorite button
        binding.ivFavorite.setImageResource(if (data.isFavorite) R.drawable.ic_star_filled else R.drawable.ic_star)
        binding.ivFavorite.setOnClickListener {
            // The new state is taken from the item as bound, not from the star currently shown.
            val isFav = !data.isFavorite
            binding.ivFavorite.setImageResource(if (isFav) R.drawable.ic_star_filled else R.drawable.ic_star)
            onFavoriteClick?.invoke(data.copy(isFavorite = isFav))
        }
        val starTintColor = when {
            data.isCancelled -> itemView.context.getColor(R.color.disabledTextColor)
            // Cancelled gray takes priority over the fixed favorite tint.
            data.isFavorite -> Color.parseColor("#FFC32F")
            else -> itemView.context.getColor(R.color.brand_blue)
        }

        binding.ivFavorite.imageTintList = ColorStateList.valueOf(starTintColor)

        // 🔹 Item is clickable only when a URL is available
        data.url?.let {
            binding.root.setOnClickListener { _ -> onClick?.invoke(data) }
        } ?: binding.root.setOnClickListener(null) // a reused row drops the listener of its last item
        // The arrow shows exactly when a tap listener was set above.
        binding.ivArrow.makeVisibleIfTrue(data.url != null)

        // Apply background based on cancelled state
        val backgroundDrawable = if (data.isCancelled) {
            R.drawable.background_program_item_disabled
        } else {
            R.drawable.background_program_item
        }
        // The drawable is reloaded on each bind so a reused row switches between the disabled and
        // normal backgrounds.
        binding.container.background = AppCompatResources.getDrawable(itemView.context, backgroundDrawable)

        // This runs last so it works on the title text set above; a search of "live music" marks
        // "live" and "music" separately.
        data.searchText?.let { highlightKeywords(it) }
    }

    /**
     * Each space-separated word of the search is marked in the title in the brand red color.
     */
    private fun highlightKeywords(searchText: String) = with(ItemProgramBinding.bind(itemView)) {
        tvProgramTitle.highlightKeywords(R.color.brand_red, searchText.split(" "))
    }
}
