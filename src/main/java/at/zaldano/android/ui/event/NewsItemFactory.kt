/*
 * Wraps a lambda that builds NewsItem holders so the dashboard can register it with its adapter.
 */
package at.zaldano.android.ui.event

import android.view.ViewGroup
import at.zaldano.android.ui.news.NewsItem
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

public class NewsItemFactory(
    private val callback: (ViewGroup) -> TypedViewHolder<NewsItem>,
    itemClass: Class<NewsItem>
) : RvItemAbstractFactory<NewsItem>(itemClass) {
    /**
     * Builds a new holder from the lambda for each requested parent.
     */
    override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<NewsItem> = callback(parent)
}
