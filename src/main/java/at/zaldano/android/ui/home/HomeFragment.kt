/*
 * Builds the home dashboard for the upcoming event: a two-column grid of feature buttons, header
 * tiles, news and gallery items, plus the event title, countdown, weather widget and a popup
 * overlay. HomeViewModel supplies everything through LiveData and flows, and setupObserver maps
 * each state onto the adapter or the matching view. The click listeners inherited from
 * DashboardFragment each send an analytics event under trackingTag and then navigate, sometimes
 * through the view model. The first load runs in onViewCreated only when the device is online,
 * pull-to-refresh reloads it, and popups are requested again on every resume.
 */
package at.zaldano.android.ui.home

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.data.event.model.NativeFeatureType
import at.zaldano.android.databinding.FragmentHomeBinding
import at.zaldano.android.ui.event.DashboardFragment
import at.zaldano.android.ui.event.EventFragmentDirections
import at.zaldano.android.ui.gallery.GalleryItem
import at.zaldano.android.ui.news.NewsItem
import at.zaldano.android.ui.pitradio.PitRadioLoadingItem
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import com.zenderio.toolkit.kotlin.Utils.extensions.isOnline
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import at.zaldano.android.utils.extensions.viewBinding
import at.zaldano.android.utils.loading.enableLoading
import at.zaldano.android.utils.loading.removeLoadingViews
import at.zaldano.android.utils.openCalendarIntent
import at.zaldano.android.utils.tracking.AnalyticsManager
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : DashboardFragment(R.layout.fragment_home) {

    /**
     * Uses FragmentHomeBinding::bind, so it can only be read once the layout passed to
     * DashboardFragment has been inflated into the fragment's view.
     */
    private val vb: FragmentHomeBinding by viewBinding(FragmentHomeBinding::bind)

    /**
     * Picks a destination from the button's native feature type, tracking a label first. WEATHER
     * ignores the button's url. Any type not listed opens the generic web view, with featureTitle
     * as both the extra tracking value and the screen title.
     */
    override val onFeatureButtonClickListener: (FeatureButtonItem) -> Unit = {
        when (it.nativeFeatureType) {
            NativeFeatureType.FAQ -> {
                AnalyticsManager.track(trackingTag, it.event.title, "Faq")
                findNavController().navigate(HomeFragmentDirections.openFaqFragment(it.url))
            }
            NativeFeatureType.CHECKLIST -> {
                AnalyticsManager.track(trackingTag, it.event.title, "Checklist")
                findNavController().navigate(HomeFragmentDirections.openChecklistFragment(it.url))
            }
            NativeFeatureType.PROGRAM -> {
                AnalyticsManager.track(trackingTag, it.event.title, "Program")
                findNavController().navigate(
                    NavGraphDirections.openProgramFragment(
                        it.url,
                        it.event.id
                    )
                )
            }
            NativeFeatureType.MAP -> {
                AnalyticsManager.track(trackingTag, it.event.title, "Map")
                findNavController().navigate(HomeFragmentDirections.openMapFragment(it.url))
            }
            NativeFeatureType.WEATHER -> {
                AnalyticsManager.track(trackingTag, it.event.title, "Weather")
                findNavController().navigate(HomeFragmentDirections.openWeatherFragment())
            }
            NativeFeatureType.GLOSSARY -> {
                AnalyticsManager.track(trackingTag, it.event.title, "Glossary")
                findNavController().navigate(HomeFragmentDirections.openGlossaryFragment(it.url))
            }
            else -> {
                AnalyticsManager.track(trackingTag, it.event.title, "Generic", it.featureTitle)
                findNavController().navigate(
                    NavGraphDirections.openGenericWebViewFragment(it.url, it.featureTitle)
                )
            }
        }
    }

    /**
     * SOCIAL_FEED falls back to the event title when the feature has no headline. PIT_RADIO does
     * nothing at all, tracking included, when the event or its id is null. GALLERY hands
     * navigation to the view model. Any other menu type is ignored.
     */
    override val onHeaderItemClickListener: (HeaderItem) -> Unit = { headerItem ->
        when (headerItem.type) {
            MenuType.SOCIAL_FEED -> {
                AnalyticsManager.track(trackingTag, headerItem.event?.title, "Social")
                findNavController().navigate(
                    HomeFragmentDirections.openSocialHubFragment(
                        headerItem.eventFeature?.endpoint,
                        headerItem.eventFeature?.headline ?: headerItem.event?.title
                    )
                )
            }
            MenuType.PIT_RADIO -> {
                headerItem.event?.id?.let { eventId ->
                    AnalyticsManager.track(trackingTag, headerItem.event?.title, "PitRadio")
                    findNavController().navigate(
                        NavGraphDirections.openPitRadioFragment(
                            headerItem.eventFeature?.endpoint,
                            eventId
                        )
                    )
                }
            }
            MenuType.GALLERY -> {
                AnalyticsManager.track(trackingTag, headerItem.event?.title, "Gallery")
                vm.openGalleryFragment(
                    findNavController(),
                    headerItem.eventFeature?.endpoint
                )
            }
            MenuType.NEWS -> {
                AnalyticsManager.track(trackingTag, headerItem.event?.title, "News")
                findNavController().navigate(
                    NavGraphDirections.openNewsFragment(headerItem.eventFeature?.endpoint)
                )
            }
            else -> {}
        }
    }

    /**
     * Unlike the other listeners, this passes "Generic" and the news title to the tracker, with no
     * event title.
     */
    override val onNewsItemClickListener: (NewsItem) -> Unit = {
        AnalyticsManager.track(trackingTag, "Generic", it.title)
        findNavController().navigate(
            NavGraphDirections.openGenericWebViewFragment(it.webViewUrl, it.title)
        )
    }

    /**
     * Only SOCIAL_FEED and GALLERY items react. The social hub is reached through
     * EventFragmentDirections here, while the header listener uses HomeFragmentDirections.
     */
    override val onGalleryItemClickListener: (GalleryItem) -> Unit = {
        when (it.type) {
            MenuType.SOCIAL_FEED -> {
                AnalyticsManager.track(trackingTag, it.eventTitle, "Social")
                findNavController().navigate(
                    EventFragmentDirections.openSocialHubFragment(
                        it.eventFeatureEndpoint,
                        it.eventTitle
                    )
                )
            }
            MenuType.GALLERY -> {
                AnalyticsManager.track(trackingTag, it.eventTitle, "Gallery")
                vm.openGalleryFragment(
                    findNavController(),
                    it.eventFeatureEndpoint
                )
            }
            else -> {}
        }
    }

    /**
     * Passed as the first argument of every AnalyticsManager.track call in the listeners above.
     */
    override val trackingTag = "Home"
    override val vm: HomeViewModel by viewModel()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The initial load depends on connectivity. Offline, the grid shows a single empty-state
        // item and a toast, and only pull-to-refresh will try the load again.
        if (requireContext().isOnline()) {
            vm.loadUpcomingEvent()
        } else {
            adapter.submitList(
                EmptyStateData.one(getString(R.string.content_empty_generic))
            )
            Toast.makeText(
                requireContext(),
                R.string.no_connection_title,
                Toast.LENGTH_SHORT
            ).show()
        }

        // Applies the system-bar insets as left, right and bottom margins on the root view. The
        // top inset is not applied here. Returning CONSUMED keeps the insets from reaching child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(view) { container, windowInsets ->
            val systemInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            val oldLayoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
            oldLayoutParams.leftMargin = systemInsets.left
            oldLayoutParams.bottomMargin = systemInsets.bottom
            oldLayoutParams.rightMargin = systemInsets.right
            container.layoutParams = oldLayoutParams
            WindowInsetsCompat.CONSUMED
        }
        setupObserver()

        // Two columns. The inherited spanSizeLookup decides how many of them each item occupies.
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.spanSizeLookup = spanSizeLookup
        vb.rvEventData.layoutManager = gridLayoutManager
        vb.rvEventData.adapter = adapter
        vb.rvEventData.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext().resources.getDimensionPixelOffset(R.dimen.margin_medium)
            )
        )

        // Does nothing until the event has loaded data, so a tap during loading or after a failure
        // is ignored.
        vb.countdownEvent.setOnClickListener {
            vm.event.value?.data?.let {
                openCalendarIntent(it, requireActivity())
            }
        }

        vb.weatherEvent.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.openWeatherFragment())
        }

        // Unlike the first load in onViewCreated, passes true to loadUpcomingEvent.
        vb.refreshHomeLayout.setOnRefreshListener { vm.loadUpcomingEvent(true) }

        // Hides the popup locally right after telling the view model which popup was closed.
        vb.popupView.onCloseClicked = {
            vm.onClosePopupClicked(it)
            vb.popupView.makeGone()
        }

        vb.popupView.onUrlClicked = { url, popup ->
            vm.onUrlClicked(findNavController(), url, popup)
        }

        vb.popupView.onSubscribeToNewsletterClicked = { email, popup ->
            vm.onSubscribeForNewsletterClicked(email, popup)
        }
    }

    override fun onResume() {
        super.onResume()
        // Asks for popups each time the fragment resumes, for example when returning from a screen
        // opened from here.
        vm.loadPopups()
    }

    private fun setupObserver() {
        vm.eventListData.observe(viewLifecycleOwner) {
            // The refresh spinner is cleared on every emission, Loading included, so a refresh
            // that reports Loading stops the spinner at once.
            vb.refreshHomeLayout.isRefreshing = false
            when (it) {
                is Loading -> {
                    // Eight skeleton items: four feature buttons, one header and three pit-radio
                    // placeholders, shown while the real list loads.
                    val loadingHomeItems = listOf(
                        LoadingFeatureButtonItem(),
                        LoadingFeatureButtonItem(),
                        LoadingFeatureButtonItem(),
                        LoadingFeatureButtonItem(),
                        LoadingHeaderItem(),
                        PitRadioLoadingItem(false),
                        PitRadioLoadingItem(false),
                        PitRadioLoadingItem(false)
                    )
                    adapter.submitList(loadingHomeItems)
                }
                is Loaded -> {
                    // Loading overlays are removed from the container before the real items are
                    // submitted. The Failed branch below does the same before showing the empty
                    // state.
                    vb.clEventData.removeLoadingViews()
                    adapter.submitList(it.data)
                }
                is Failed -> {
                    vb.clEventData.removeLoadingViews()
                    adapter.submitList(EmptyStateData.one(getString(R.string.content_empty_generic)))
                }
                else -> {}
            }
        }
        vm.event.observe(viewLifecycleOwner) {
            vb.refreshHomeLayout.isRefreshing = false
            when (it) {
                is Loading -> {
                    // The title placeholder appears only when no title is shown yet, so a refresh
                    // keeps the previous title visible.
                    if (vb.tvUpcomingEventTitle.text.isEmpty()) {
                        vb.tvUpcomingEventTitle.enableLoading()
                    }
                }
                is Loaded -> {
                    vb.clEventTitleContainer.removeLoadingViews()
                    vb.tvUpcomingEventTitle.text = it.data.title
                    // Tracked on every Loaded emission. LiveData gives a new observer the latest
                    // value, so this also fires again when the view is recreated.
                    AnalyticsManager.track("Home", it.data.title)
                }
                is Failed -> {
                    vb.clEventTitleContainer.removeLoadingViews()
                }
                else -> {}
            }
        }

        // A null value starts nothing and hides the view. A value of 0L still calls
        // startCountdown(0), but the view is hidden because only values above zero make it
        // visible.
        vm.countdown.observe(viewLifecycleOwner) {
            it?.let { vb.countdownEvent.startCountdown(it) }
            vb.countdownEvent.makeVisibleIfTrue((it ?: 0L) > 0L)
        }

        // Loading leaves the widget as it was. Only Loaded shows it and only Failed hides it.
        vm.currentWeather.observe(viewLifecycleOwner) {
            if (it is Loaded) {
                vb.weatherEvent.loadData(it.data)
                vb.weatherEvent.makeVisible()
            } else if (it is Failed) {
                vb.weatherEvent.makeGone()
            }
        }

        // Launched in the fragment's scope, but flowWithLifecycle runs collection only while the
        // view lifecycle is at least STARTED. A null value is skipped, so the popup is hidden only
        // through its close callback, not by the flow.
        lifecycleScope.launch {
            vm.popupStateFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collectLatest {
                it?.let {
                    vb.popupView.makeVisibleIfTrue(makeVisible = true)
                    vb.popupView.onDataReady(it)
                }
            }
        }

        // Collected in the view's lifecycle scope without STARTED gating. Each non-null message is
        // shown as a short toast, and null values are skipped.
        viewLifecycleOwner.lifecycleScope.launch {
            vm.snackbarMessage
                .collectLatest {
                    it?.let {
                        Toast.makeText(
                            requireContext(),
                            it,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }
}
