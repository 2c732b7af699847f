/*
 * Shows a news screen: a two-column grid of news cards above two chip rows for categories and
 * subcategories, all fed from NewsViewModel LiveData. onCreate asks the view model to load news
 * from the navigation arguments, and onViewCreated wires the toolbar, back handling, grid,
 * adapters and pull-to-refresh before setupObserver binds each view model state to its adapter or
 * view. Chip taps go back to the view model through updateSelection. News taps and a selected item
 * pushed by the view model both go through navigateToNews, which clears the selection and then
 * opens the item in a web view.
 */
package at.zaldano.android.ui.news

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.content.res.AppCompatResources
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.androidx.viewmodel.ext.android.viewModel

import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentNewsBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import at.zaldano.android.utils.tracking.AnalyticsManager

import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

class NewsFragment : BaseFragment(R.layout.fragment_news) {

    private val vb by viewBinding(FragmentNewsBinding::bind)
    private val newsViewModel by viewModel<NewsViewModel>()
    private val args: NewsFragmentArgs by navArgs()

    /**
     * The adapters are created with the fragment and kept across view recreation. They are
     * detached from the RecyclerViews in onDestroyView and reattached to the new ones in
     * onViewCreated.
     */
    private val newsAdapter: SimpleRvAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories.add(object : RvItemAbstractFactory<NewsItem>(NewsItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<NewsItem> {
                // The click is ignored when the holder has no bound item yet, since mData is null
                // then.
                return NewsItemVH(parent).withClickAction {
                    it.mData?.let { newsItem ->
                        navigateToNews(newsItem)
                    }
                }
            }
        })

        // Renders the placeholder list that is submitted when loading fails; the span lookup below
        // gives it the full row.
        adapter.factories.add(object : RvItemAbstractFactory<EmptyStateData>(EmptyStateData::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EmptyStateData> {
                return EmptyStateItemVH(parent)
            }
        })
    }

    private val chipCategoryAdapter: SimpleRvAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories.add(object : RvItemAbstractFactory<FilterItem>(FilterItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FilterItem> {
                val vh = CategoryNewsItemVH(parent)
                // Both chip adapters call the same updateSelection with only the FilterItem, so
                // the item itself is all the view model gets about which chip was picked.
                vh.onCategorySelected = { item ->
                    // Send selected category to the vm.
                    newsViewModel.updateSelection(filterItem = item)
                }
                return vh
            }
        })
    }

    private val chipSubCategoryAdapter: SimpleRvAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories.add(object : RvItemAbstractFactory<FilterItem>(FilterItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FilterItem> {
                val vh = SubCategoryNewsItemVH(parent)
                vh.onCategorySelected = { item ->
                    // Send selected category to the vm.
                    newsViewModel.updateSelection(filterItem = item)
                }
                return vh
            }
        })
    }

    /**
     * Used as the log tag for the loaded-count message in setupObserver.
     */
    val TAG: String = "NewsFragment"

    /**
     * Loading here rather than in onViewCreated means a view rebuilt from the back stack does not
     * trigger another load, because onCreate does not run again for that.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize the screen.
        newsViewModel.loadNews(
            url = args.url,
            eventId = args.eventId,
            newsId = args.newsId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsManager.track("News")

        // Only screens opened with a url get the back arrow drawable.
        if (args.url != null) {
            vb.toolbar.navigationIcon = AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_back
            )
        }

        setupToolbar(vb.toolbar)
        vb.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        // Tied to viewLifecycleOwner so the callback is removed with the view and not stacked
        // again on each view recreation; enabled from the start, it takes every back press while
        // the view lives.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        // Example: for a list [A, B, C], position 0 (A) spans both columns and B and C share the
        // next row; an EmptyStateData item at any position also spans both. While no adapter is
        // attached the list is null, so only position 0 gets the full row.
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val list = (vb.rvNews.adapter as? SimpleRvAdapter)?.currentList
                return if (position == 0 || list?.getOrNull(position) is EmptyStateData) {
                    2
                } else {
                    1
                }
            }
        }

        // Initialize the recycler views
        vb.rvNews.layoutManager = gridLayoutManager
        vb.rvNews.adapter = newsAdapter
        // Added to the RecyclerView of the current view only, so each new view gets a single
        // decoration.
        vb.rvNews.addItemDecoration(
            GridSpacingItemDecoration(
                spacing = requireContext().resources.getDimensionPixelOffset(R.dimen.margin_larger),
                spacingHorizontal = requireContext().resources.getDimensionPixelOffset(R.dimen.margin_medium)
            )
        )

        vb.rvCategoryNews.adapter = chipCategoryAdapter
        vb.rvSubcategoryNews.adapter = chipSubCategoryAdapter

        // The url is passed on refresh only when the screen was opened with one, else the event
        // id, without the news id so the refresh opens nothing. Otherwise getNews is called
        // without either.
        vb.refreshNewsLayout.setOnRefreshListener {
            // Reload the news as a refresh.
            if (args.url != null) {
                // The url was checked just above, but the property is read again, hence the
                // non-null assertion.
                newsViewModel.getNews(
                    url = args.url!!,
                    reload = true
                )
            } else if (args.eventId != null) {
                // The news id is left null so that a refresh opens no item.
                newsViewModel.loadNews(url = null, eventId = args.eventId, newsId = null, reload = true)
            } else {
                newsViewModel.getNews(
                    reload = true
                )
            }
        }

        setupObserver()
    }

    /**
     * The adapters outlive the view, so they are detached here; a RecyclerView still holding one
     * would stay reachable from the adapter after the view is gone.
     */
    override fun onDestroyView() {
        // Bound here directly, as the view binding delegate has already let go of this view.
        with(FragmentNewsBinding.bind(requireView())) {
            rvNews.adapter = null
            rvCategoryNews.adapter = null
            rvSubcategoryNews.adapter = null
        }
        // Adapters are cleared before the base class tears the view down.
        super.onDestroyView()
    }

    private fun navigateBack() {
        // A screen opened for one news item goes to the home graph on back, instead of popping to
        // whatever destination was below it.
        if (args.newsId != null) {
            findNavController().navigate(R.id.nav_graph_home)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setupObserver() {
        // Loading hides the list and shows the spinner, Loaded submits the items, and Failed
        // submits the view model's emptyState so the grid shows the full-width placeholder; other
        // states are ignored.
        newsViewModel.news.observe(viewLifecycleOwner) { newsState ->
            if (newsState is Loading) {
                vb.refreshNewsLayout.isRefreshing = true
                vb.rvNews.makeGone()
            } else if (newsState is Loaded) {
                Log.i(TAG, "Requested News: ${newsState.data.size}")

                // Submit the news list.
                newsAdapter.submitList(newsState.data)

                // Hide the loader.
                vb.refreshNewsLayout.isRefreshing = false

                // Show the news list.
                vb.rvNews.makeVisible()
            } else if (newsState is Failed) {
                newsAdapter.submitList(newsViewModel.emptyState)

                // Hide the loader.
                vb.refreshNewsLayout.isRefreshing = false

                // Show empty view, when we cannot obtain the news list or an error occurred.
                vb.rvNews.makeVisible()
            }
        }

        // ===================== //
        // ---- Category ------ //
        // =================== //

        newsViewModel.categories.observe(viewLifecycleOwner) { categories ->
            if (categories is Loaded) {
                chipCategoryAdapter.submitList(categories.data)
            }
        }

        // The row is hidden for a null or empty list, and submitting null clears the adapter.
        newsViewModel.subCategories.observe(viewLifecycleOwner) { subCategories ->
            vb.rvSubcategoryNews.makeVisibleIfTrue(!subCategories.isNullOrEmpty())
            chipSubCategoryAdapter.submitList(subCategories)
        }

        // ===================== //
        // ------ Details ------ //
        // =================== //

        newsViewModel.selectedNewsItem.observe(viewLifecycleOwner) { selectedNewsItem ->
            if (selectedNewsItem != null) {
                navigateToNews(selectedNewsItem)
            }
        }
    }

    /**
     * Shared by news card taps and by the selectedNewsItem observer, so both paths clear the
     * selection and track the item the same way.
     */
    private fun navigateToNews(item: NewsItem) {
        // Clear last selection
        newsViewModel.clearSelection()

        // Navigate to details
        AnalyticsManager.track("News", item.title)
        // The item's webViewUrl and title, plus the screen's own isDeeplink flag, become the
        // arguments of the generic web view destination.
        findNavController().navigate(
            NavGraphDirections.openGenericWebViewFragment(
                item.webViewUrl,
                item.title, args.isDeeplink
            )
        )
    }
}
