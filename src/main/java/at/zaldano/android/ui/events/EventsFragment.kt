/*
 * Shows a refreshable list of events under a row of category filter chips, both fed by
 * EventsViewModel through observers tied to viewLifecycleOwner. Each list uses a SimpleRvAdapter
 * whose registered factories pick a view holder by the item's class, so a list submitted to it can
 * mix those item types. A chip tap goes back to vm.updateSelection, and the view model's events,
 * categories and isCategoryFilterClearable values then redraw the lists and the clear button. Taps
 * on featured and regular event rows record an analytics event and navigate with the
 * NavController.
 */
package at.zaldano.android.ui.events

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentEventsBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding
import at.zaldano.android.utils.tracking.AnalyticsManager
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction
import com.zenderio.toolkit.kotlin.Utils.extensions.runDelayedOnUiThread
import com.zenderio.toolkit.kotlin.Utils.extensions.visibleIfTrue
import org.koin.androidx.viewmodel.ext.android.viewModel

class EventsFragment : BaseFragment(R.layout.fragment_events) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment take part in the options menu of the toolbar that setupToolbar
        // installs in onViewCreated.
        setHasOptionsMenu(true)
    }

    /**
     * Bound from the fragment's root view, so it is read only in onViewCreated and in the
     * callbacks registered there.
     */
    private val vb: FragmentEventsBinding by viewBinding { rootView ->
        FragmentEventsBinding.bind(rootView)
    }

    private val vm: EventsViewModel by viewModel()

    /**
     * Both adapters are fields of the fragment rather than of its view, so they are built once and
     * are attached again whenever the view is recreated. The chip callback reads vm only when a
     * chip is tapped.
     */
    private val chipCategoryAdapter = SimpleRvAdapter().apply {
        factories.add(object : RvItemAbstractFactory<FilterItem>(FilterItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FilterItem> =
                CategoryEventItemVH(parent).apply {
                    onCategorySelected = { item ->
                        vm.updateSelection(item)
                    }
                }
        })
    }

    private val eventAdapter = SimpleRvAdapter().apply {
        factories.add(object :
            RvItemAbstractFactory<EventsSectionSeparatorItem>(EventsSectionSeparatorItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EventsSectionSeparatorItem> =
                EventsSectionSeparatorItemVH(parent)
        })
        factories.add(object :
            RvItemAbstractFactory<EventsHeadlineItem>(EventsHeadlineItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EventsHeadlineItem> =
                EventsHeadlineItemVH(parent)
        })
        factories.add(object :
            RvItemAbstractFactory<FeaturedEventItem>(FeaturedEventItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FeaturedEventItem> =
                FeaturedEventItemVH(parent).withClickAction {
                    // mData is nullable; a tap on a holder with no bound item does nothing.
                    it.mData?.let {
                        AnalyticsManager.track("Events", it.event.title)
                        findNavController().navigate(
                            EventsFragmentDirections.openEventDashboardFragment(it.event.id, it.event.title)
                        )
                    }
                }
        })
        factories.add(object :
            RvItemAbstractFactory<DateSectionEventItem>(DateSectionEventItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<DateSectionEventItem> =
                    DateSectionEventItemVH(parent)
        })
        factories.add(object : RvItemAbstractFactory<EventItem>(EventItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EventItem> =
                    EventItemVH(parent).withClickAction {
                        it.mData?.let {
                            // Only events with a webViewUrl react to a tap, opening it in the
                            // generic web view; every other regular event row ignores clicks.
                            if (it.event.webViewUrl != null) {
                                AnalyticsManager.track("Generic", it.event.title)
                                findNavController().navigate(
                                    NavGraphDirections.openGenericWebViewFragment(
                                        it.event.webViewUrl, it.event.title
                                    )
                                )
                            }
                        }
                    }
        })
        factories.add(object : RvItemAbstractFactory<EmptyStateData>(EmptyStateData::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EmptyStateData> =
                EmptyStateItemVH(parent)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsManager.track("Events")

        setupToolbar(vb.toolbar)

        vb.rvAllEvents.adapter = eventAdapter
        // A span count of 1 lays the grid out as a single column.
        vb.rvAllEvents.layoutManager = GridLayoutManager(context, 1)
        // Spacing comes from the margin_larger and margin_medium dimensions, converted to whole
        // pixel offsets.
        vb.rvAllEvents.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext().resources.getDimensionPixelOffset(R.dimen.margin_larger),
                requireContext().resources.getDimensionPixelOffset(R.dimen.margin_medium)
            )
        )

        vb.rvCategoryEvents.adapter = chipCategoryAdapter

        vb.ivClearButton.setOnClickListener {
            vm.clearSelection()
        }
        // A pull to refresh drops any chip selection before reloading, so the new list is
        // requested unfiltered.
        vb.refreshEventsLayout.setOnRefreshListener {
            vm.clearSelection()
            vm.loadEvents()
        }

        vm.events.observe(viewLifecycleOwner) {
            // While the state is Loading the refresh spinner shows and the list is hidden; any
            // other state, Loaded or Failed, hides the spinner and shows the list.
            vb.refreshEventsLayout.isRefreshing = it is Loading
            vb.rvAllEvents.visibility = if (!(it is Loading)) View.VISIBLE else View.GONE
            when (it) {
                is Loaded -> {
                    eventAdapter.submitList(it.data)
                    // Reset the motion layout and scroll back to the top after a short delay
                    runDelayedOnUiThread(200L) {
                        vb.layoutEventContent.jumpToState(R.id.start)
                        vb.rvAllEvents.smoothScrollToPosition(0)
                    }
                }
                is Failed -> {
                    it.exception.printStackTrace()
                    // On failure the stack trace is printed and vm.emptyState replaces the list,
                    // which the EmptyStateData factory renders with EmptyStateItemVH.
                    eventAdapter.submitList(vm.emptyState)
                }
                else -> {}
            }
        }

        vm.categories.observe(viewLifecycleOwner) {
            // Only Loaded replaces the chips; during Loading or after Failed the chips last
            // submitted stay on screen.
            when (it) {
                is Loaded -> {
                    chipCategoryAdapter.submitList(it.data)
                }
                else -> {}
            }
        }

        // When true, the background turns white and the clear button shows; when false, the
        // background is brand_blue and the button is hidden. The null theme argument makes
        // getColor resolve the color without theme attributes.
        vm.isCategoryFilterClearable.observe(viewLifecycleOwner) {
            vb.vBackground.setBackgroundColor(
                resources.getColor(
                    if (it) R.color.white else R.color.brand_blue, null
                )
            )
            vb.ivClearButton.visibleIfTrue(it)
        }
    }
}
