/*
 * Binds a NewsItem into the dashboard news row by loading imgSrc into the image view and showing
 * the title.
 */
package at.zaldano.android.ui.news

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.data.HEADER
import at.zaldano.android.databinding.ItemDashbordNewsBinding
import at.zaldano.android.utils.extensions.load
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class DashboardNewsItemVH(view: ViewGroup) :
    TypedViewHolder<NewsItem>(R.layout.item_dashbord_news, view) {

    override fun onDataReady(data: NewsItem) {
        // The binding is looked up again on every bind rather than kept in a field.
        val binding = ItemDashbordNewsBinding.bind(itemView)
        binding.ivNewsImpression.load(data.imgSrc, R.drawable.ic_atom_logo_on_blue, HEADER)
        binding.tvTitle.setText(data.title)
    }
}
