/*
 * Shows a two-column grid of links that follows the view model's moreItems state: placeholder rows
 * while loading, the loaded list when it arrives, or a single empty-state message on failure.
 * Pull-to-refresh asks the view model to reload with true, and each state update stops the refresh
 * spinner. Tapping a featured or regular item records an analytics event with its title, then
 * opens a nested list when the item has child links and a web view for its url otherwise. The span
 * lookup reads the adapter's current list, so item types and span widths must stay in step.
 */
package at.zaldano.android.ui.more

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager

import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentMoreBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.DividerItem
import at.zaldano.android.ui.shared.DividerItemVH
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding
import at.zaldano.android.utils.tracking.AnalyticsManager

import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.addViewHolderFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction

import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : BaseFragment(R.layout.fragment_more) {

    private val vb by viewBinding(FragmentMoreBinding::bind)
    private val vm: MoreFragmentViewModel by viewModel()

    /**
     * The adapter picks a view holder by the item's class; only the featured and regular holders
     * get click actions, and a click on a holder with no bound data does nothing.
     */
    private val moreAdapter = SimpleRvAdapter().apply {
        addViewHolderFactory(FeaturedMoreItem::class.java) {
            FeaturedMoreItemVH(it).withClickAction { holder ->
                holder.mData?.let { data -> onMoreClick(data) }
            }
        }
        addViewHolderFactory(MoreItem::class.java) {
            MoreItemVH(it).withClickAction { holder ->
                holder.mData?.let { data -> onMoreClick(data) }
            }
        }

        addViewHolderFactory(LoadingFeatureMoreItem::class.java) {
            LoadingFeaturedMoreItemVH(it)
        }

        addViewHolderFactory(LoadingMoreItem::class.java) {
            LoadingMoreItemVH(it)
        }

        addViewHolderFactory(DividerItem::class.java) {
            DividerItemVH(it)
        }

        addViewHolderFactory(EmptyStateData::class.java) {
            EmptyStateItemVH(it)
        }
    }

    private fun onMoreClick(moreItem: MoreItem) {
        // A non-empty childLink opens the nested list with the item's title; a null or empty one
        // sends the item's url to the generic web view instead.
        when {
            !moreItem.childLink.isNullOrEmpty() -> {
                AnalyticsManager.track("More", moreItem.title)
                findNavController().navigate(
                    MoreFragmentDirections.openOthers(
                        moreItem.title,
                        moreItem.childLink.toTypedArray()
                    )
                )
            }
            else -> {
                AnalyticsManager.track("More", moreItem.title)
                findNavController().navigate(
                    NavGraphDirections.openGenericWebViewFragment(
                        moreItem.url,
                        moreItem.title
                    )
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tracked in onViewCreated, so the screen event fires again each time the view is
        // recreated, for example after returning from a pushed destination.
        AnalyticsManager.track("More")
        setupToolbar(vb.toolbar)

        val manager = GridLayoutManager(context, 2).apply {
            // Featured items and their loading placeholders take one of two spans, so two share a
            // row; every other type fills the row. The Loading list thus shows two placeholders
            // side by side, then the divider and three full-width rows.
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int) =
                    when (moreAdapter.currentList[position]) {
                        is FeaturedMoreItem, is LoadingFeatureMoreItem -> 1
                        else -> 2
                    }
            }

        }

        vb.rvMoreLinks.layoutManager = manager
        // Spacing comes from the margin_medium dimension and is added once per view creation.
        vb.rvMoreLinks.addItemDecoration(
            GridSpacingItemDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.margin_medium))
        )
        vb.rvMoreLinks.adapter = moreAdapter

        vb.refreshMoreLayout.setOnRefreshListener {
            vm.loadLinks(true)
        }

        setupObserver()
    }

    private fun setupObserver() {
        vm.moreItems.observe(viewLifecycleOwner) {
            // The spinner is cleared on every emission, including Loading, so a refresh that
            // reports Loading hides the spinner and shows the placeholder rows instead.
            vb.refreshMoreLayout.isRefreshing = false
            when (it) {
                is Loading ->
                    moreAdapter.submitList(
                        listOf(
                            LoadingFeatureMoreItem(),
                            LoadingFeatureMoreItem(),
                            DividerItem(),
                            LoadingMoreItem(),
                            LoadingMoreItem(),
                            LoadingMoreItem()
                        )
                    )
                is Loaded -> moreAdapter.submitList(it.data)
                is Failed -> moreAdapter.submitList(
                    listOf(
                        EmptyStateData(
                            requireContext().getString(R.string.content_empty_menu)
                        )
                    )
                )
                else -> {}
            }
        }
    }
}
