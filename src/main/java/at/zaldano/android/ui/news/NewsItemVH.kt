/*
 * Binds one NewsItem into the item_news row: it loads the image from imgSrc with the HEADER
 * request headers, falls back to a fixed drawable, and sets the title and date text.
 */
package at.zaldano.android.ui.news

import android.view.ViewGroup
import at.zaldano.android.R
import at.zaldano.android.data.HEADER
import at.zaldano.android.databinding.ItemNewsBinding
import at.zaldano.android.utils.extensions.load
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

class NewsItemVH(view: ViewGroup) : TypedViewHolder<NewsItem>(R.layout.item_news, view) {

    override fun onDataReady(data: NewsItem) {
        // The binding is rebuilt from itemView on each bind rather than cached.
        ItemNewsBinding.bind(this.itemView).apply {

            ivNewsImpression.load(
                url = data.imgSrc,
                fallback = R.drawable.ic_atom_logo_on_blue,
                headers = HEADER
            )

            tvTitle.text = data.title
            tvDate.text = data.date
        }
    }
}
