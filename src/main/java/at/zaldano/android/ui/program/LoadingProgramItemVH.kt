/*
 * Reuses the program row layout and puts its title, category indicator, favourite icon and time
 * into a loading state instead of filling them with data, so placeholders have the same shape as
 * real rows.
 */
package at.zaldano.android.ui.program

import android.view.View
import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.databinding.ItemProgramBinding
import at.zaldano.android.utils.loading.enableLoading
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class LoadingProgramItemVH(view: ViewGroup) : TypedViewHolder<LoadingProgramItem>(
    R.layout.item_program,
    view
) {
    override fun onDataReady(data: LoadingProgramItem) {
        ItemProgramBinding.bind(itemView).apply {
            tvProgramTitle.enableLoading(1.0f, 0.9f)
            vCategoryIndicator.enableLoading()
            ivFavorite.enableLoading()
            // The favourite icon is hidden but keeps its space.
            ivFavorite.visibility = View.INVISIBLE
            tvProgramTime.enableLoading(0.6f)
        }
    }
}
