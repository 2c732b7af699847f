/*
 * Shared base for dashboard screens. It builds a multi-type RecyclerView adapter and a span lookup
 * for a grid. Subclasses supply the view model, a tracking tag and one click handler for each
 * clickable item type, and the adapter's view holders call those handlers when a row is tapped.
 * The span lookup reads the adapter's current list, so row widths follow whatever list was last
 * submitted.
 */
package at.zaldano.android.ui.event

import androidx.recyclerview.widget.GridLayoutManager
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.events.RelatedEventsItem
import at.zaldano.android.ui.events.RelatedEventsItemVH
import at.zaldano.android.ui.gallery.GalleryItem
import at.zaldano.android.ui.gallery.GalleryItemVH
import at.zaldano.android.ui.home.FeatureButtonItem
import at.zaldano.android.ui.home.FeatureButtonItemVH
import at.zaldano.android.ui.home.HeaderItem
import at.zaldano.android.ui.home.HeaderItemVH
import at.zaldano.android.ui.home.LoadingFeatureButtonItem
import at.zaldano.android.ui.home.LoadingFeatureButtonItemVH
import at.zaldano.android.ui.home.LoadingHeaderItem
import at.zaldano.android.ui.home.LoadingHeaderItemVH
import at.zaldano.android.ui.news.DashboardNewsItemVH
import at.zaldano.android.ui.news.NewsItem
import at.zaldano.android.ui.pitradio.PitRadioItem
import at.zaldano.android.ui.pitradio.PitRadioItemVH
import at.zaldano.android.ui.pitradio.PitRadioLoadingItem
import at.zaldano.android.ui.pitradio.PitRadioLoadingItemVH
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.ui.social.SocialHubItem
import androidx.navigation.fragment.findNavController
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction

abstract class DashboardFragment(layoutRes: Int) : BaseFragment(layoutRes) {

    abstract val vm: DashboardViewModel
    abstract val onFeatureButtonClickListener: (FeatureButtonItem) -> Unit
    abstract val onGalleryItemClickListener: (GalleryItem) -> Unit
    abstract val onNewsItemClickListener: (NewsItem) -> Unit
    abstract val onHeaderItemClickListener: (HeaderItem) -> Unit
    abstract val trackingTag: String

    /**
     * Holds one factory per item class, ten in all, and each builds its view holder on demand. The
     * listener properties are read only inside lambdas, never directly in this initializer. This
     * initializer runs during the base-class constructor, before a subclass has set its abstract
     * overrides.
     */
    val adapter = SimpleRvAdapter().apply {
        factories.add(EmptyStateDataFactory({ EmptyStateItemVH(it) }, EmptyStateData::class.java))
        factories.add(LoadingFeatureButtonItemFactory({ LoadingFeatureButtonItemVH(it) }, LoadingFeatureButtonItem::class.java))
        factories.add(FeatureButtonItemFactory({ FeatureButtonItemVH(it).apply { onClickListener = { item -> onFeatureButtonClickListener(item) } } }, FeatureButtonItem::class.java))
        factories.add(RelatedEventsItemFactory({ RelatedEventsItemVH(it) }, RelatedEventsItem::class.java))
        factories.add(PitRadioLoadingItemFactory({ PitRadioLoadingItemVH(it) }, PitRadioLoadingItem::class.java))
        // Tapping the radio row looks up the navigation controller at click time. It then opens
        // the generic web view with the row's url and the localized radio title.
        factories.add(PitRadioItemFactory({ PitRadioItemVH(it).apply { onClickListener = { url -> findNavController().navigate(NavGraphDirections.openGenericWebViewFragment(url, getString(R.string.events_pitRadio_title))) } } }, PitRadioItem::class.java))
        // The click action receives the holder. If the holder has no bound mData, the tap is
        // dropped instead of reaching the listener. The news and header rows below follow the same
        // rule.
        factories.add(GalleryItemFactory({ GalleryItemVH(it).withClickAction { viewHolder -> viewHolder.mData?.let { item -> onGalleryItemClickListener(item) } } }, GalleryItem::class.java))
        factories.add(NewsItemFactory({ DashboardNewsItemVH(it).withClickAction { newsVH -> newsVH.mData?.let { item -> onNewsItemClickListener(item) } } }, NewsItem::class.java))
        factories.add(LoadingHeaderItemFactory({ LoadingHeaderItemVH(it) }, LoadingHeaderItem::class.java))
        factories.add(HeaderItemFactory({ HeaderItemVH(it).withClickAction { viewHolder -> viewHolder.mData?.let { item -> onHeaderItemClickListener(item) } } }, HeaderItem::class.java))
    }

    // Feature buttons, social hub and gallery items take one column; everything else spans the full row.
    val spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // getOrNull yields null for an out-of-range position, which falls to the else branch
            // and takes the full width. For a list of header, gallery, gallery, news, the spans
            // are 2, 1, 1, 2, so the two gallery tiles share one row.
            val item = adapter.currentList.getOrNull(position)
            return when (item) {
                is FeatureButtonItem, is LoadingFeatureButtonItem, is SocialHubItem, is GalleryItem -> 1
                else -> 2
            }
        }
    }
}
