/*
 * Shows one event's dashboard: a two-column grid of buttons, headers and content items fed by
 * EventViewModel, plus a countdown, a weather card and an optional badge chip. onViewCreated wires
 * the toolbar, grid and click handlers, attaches the LiveData observers, and then asks the view
 * model to load the event whose id arrives in the navigation args. Each observer maps a Loading,
 * Loaded or Failed state onto its views. The overridden click-listener properties turn a tapped
 * item into an analytics call followed by a navigation action.
 */
package at.zaldano.android.ui.event

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager

import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.data.event.model.NativeFeatureType
import at.zaldano.android.databinding.FragmentEventBinding
import at.zaldano.android.ui.gallery.GalleryItem
import at.zaldano.android.ui.home.FeatureButtonItem
import at.zaldano.android.ui.home.HeaderItem
import at.zaldano.android.ui.home.LoadingFeatureButtonItem
import at.zaldano.android.ui.home.LoadingHeaderItem
import at.zaldano.android.ui.home.MenuType
import at.zaldano.android.ui.news.NewsItem
import at.zaldano.android.ui.pitradio.PitRadioLoadingItem
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.openCalendarIntent
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.error.NotLoaded
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import at.zaldano.android.utils.extensions.viewBinding
import at.zaldano.android.utils.tracking.AnalyticsManager
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The layout id passed to the superclass is the one FragmentEventBinding binds to, so the two must
 * stay in step.
 */
class EventFragment : DashboardFragment(R.layout.fragment_event) {

    private val vb by viewBinding(FragmentEventBinding::bind)
    /**
     * Overrides the superclass's view model with the Koin-provided EventViewModel, so inherited
     * code works against the same instance.
     */
    override val vm: EventViewModel by viewModel()
    /**
     * Supplies eventTitle for the toolbar and heading, and eventId for every load and reload.
     */
    private val args by navArgs<EventFragmentArgs>()

    /**
     * Sent as the first argument of the tracking calls in the click listeners below.
     */
    override val trackingTag = "Events"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar(vb.toolbar)
        vb.toolbar.title = args.eventTitle
        vb.tvUpcomingEventTitle.text = args.eventTitle

        // Inside apply, an unqualified spanSizeLookup would mean the manager's own property, so
        // the fragment's lookup is reached through this@EventFragment to decide how many of the 2
        // columns each item spans.
        vb.rvEventData.layoutManager = GridLayoutManager(context, 2).apply {
            spanSizeLookup = this@EventFragment.spanSizeLookup
        }
        vb.rvEventData.adapter = adapter
        // Spacing between grid cells is the margin_medium dimension converted to whole pixels.
        vb.rvEventData.addItemDecoration(GridSpacingItemDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.margin_medium)))

        vb.weatherEvent.setOnClickListener {
            AnalyticsManager.track("Weather")
            findNavController().navigate(EventFragmentDirections.openWeatherFragment())
        }
        vb.countdownEvent.setOnClickListener {
            // Nothing happens on tap until the event state carries data, so an unloaded or failed
            // event opens no calendar intent.
            vm.event.value?.data?.let { event ->
                openCalendarIntent(event, requireActivity())
            }
        }
        // Pull-to-refresh reloads the same id with the second argument true; the spinner is
        // cleared by the list observer, not here.
        vb.refreshEventLayout.setOnRefreshListener { vm.loadEvent(args.eventId, true) }
        setupObserver()
        vm.loadEvent(args.eventId)
    }

    /**
     * The observers are registered before the first loadEvent call in onViewCreated, and all are
     * bound to the view lifecycle.
     */
    private fun setupObserver() {
        vm.eventListData.observe(viewLifecycleOwner) {
            // The spinner is cleared on every emission, Loading included, so it stops as soon as
            // any new list state arrives.
            vb.refreshEventLayout.isRefreshing = false
            // Loading shows eight placeholders: four button cells, one header and three radio
            // rows. NotLoaded falls to the else branch and leaves the current list in place.
            when (it) {
                is Loading -> adapter.submitList(
                    listOf(
                        LoadingFeatureButtonItem(),
                        LoadingFeatureButtonItem(),
                        LoadingFeatureButtonItem(),
                        LoadingFeatureButtonItem(),
                        LoadingHeaderItem(),
                        PitRadioLoadingItem(false),
                        PitRadioLoadingItem(false),
                        PitRadioLoadingItem(false)
                    )
                )
                is Loaded -> adapter.submitList(it.data)
                is Failed -> adapter.submitList(EmptyStateData.one(getString(R.string.content_empty_generic)))
                else -> {}
            }
        }

        // A null countdown returns early and leaves the view as it was. Otherwise the timer is
        // started even for a non-positive value, and the view is shown only when the value is
        // above zero.
        vm.countdown.observe(viewLifecycleOwner) { countdown ->
            vb.countdownEvent.startCountdown(countdown ?: return@observe)
            vb.countdownEvent.makeVisibleIfTrue(countdown > 0)
        }

        // Loading and NotLoaded leave the weather card untouched; only a failure hides it.
        vm.currentWeather.observe(viewLifecycleOwner) { weather ->
            when (weather) {
                is Loaded -> {
                    vb.weatherEvent.loadData(weather.data)
                    vb.weatherEvent.makeVisible()
                }
                is Failed -> vb.weatherEvent.makeGone()
                else -> {}
            }
        }

        // Every non-loaded state hides the badge. A Loaded event whose showBadgeOnEventDetail is
        // false or null changes nothing, so the chip keeps whatever visibility it had.
        vm.event.observe(viewLifecycleOwner) { event ->
            when (event) {
                is Loading,
                is Failed,
                NotLoaded -> vb.chipBadge.makeGone()
                is Loaded -> {
                    with(event.data) {
                        if (showBadgeOnEventDetail == true) {
                            // A missing badgeLabel falls back to the subject-to-change string. If
                            // the fragment is detached, context is null and the text is set to
                            // null.
                            vb.chipBadge.text = badgeLabel ?: context?.getString(R.string.event_subject_to_change)
                            // Null or empty colors keep the chip's current background, and so
                            // does a value Color.parseColor rejects (it takes "#RRGGBB" or
                            // "#AARRGGBB", not e.g. "#fff" or "ff0000").
                            if (!badgeColor.isNullOrEmpty())
                                runCatching { Color.parseColor(badgeColor) }.onSuccess {
                                    vb.chipBadge.chipBackgroundColor = ColorStateList.valueOf(it)
                                }
                            vb.chipBadge.makeVisible()
                        }
                    }
                }
            }
        }
    }

    /**
     * FAQ, checklist, map and glossary pass only the item URL. Program also passes the event id
     * through the global graph. Weather takes no arguments. Any other feature type, null included,
     * opens a generic web view titled with featureTitle.
     */
    override val onFeatureButtonClickListener =
        { item: FeatureButtonItem ->
            when (item.nativeFeatureType) {
                NativeFeatureType.FAQ -> {
                    AnalyticsManager.track(trackingTag, item.event.title, "Faq")
                    findNavController().navigate(
                        EventFragmentDirections.openFaqFragment(
                            item.url
                        )
                    )
                }
                NativeFeatureType.CHECKLIST -> {
                    AnalyticsManager.track(trackingTag, item.event.title, "Checklist")
                    findNavController().navigate(
                        EventFragmentDirections.openChecklistFragment(
                            item.url
                        )
                    )
                }
                NativeFeatureType.PROGRAM -> {
                    AnalyticsManager.track(trackingTag, item.event.title, "Program")
                    findNavController().navigate(
                        NavGraphDirections.openProgramFragment(
                            item.url, item.event.id
                        )
                    )
                }
                NativeFeatureType.MAP -> {
                    AnalyticsManager.track(trackingTag, item.event.title, "Map")
                    findNavController().navigate(
                        EventFragmentDirections.openMapFragment(
                            item.url
                        )
                    )
                }
                NativeFeatureType.WEATHER -> {
                    AnalyticsManager.track(trackingTag, item.event.title, "Weather")
                    findNavController().navigate(EventFragmentDirections.openWeatherFragment())
                }
                NativeFeatureType.GLOSSARY -> {
                    AnalyticsManager.track(trackingTag, item.event.title, "Glossary")
                    findNavController().navigate(
                        EventFragmentDirections.openGlossaryFragment(
                            item.url
                        )
                    )
                }
                else -> {
                    // Only the generic case adds featureTitle as a fourth tracking value, since
                    // the label alone would not tell these features apart.
                    AnalyticsManager.track(
                        trackingTag,
                        item.event.title,
                        "Generic",
                        item.featureTitle
                    )
                    findNavController().navigate(
                        NavGraphDirections.openGenericWebViewFragment(
                            item.url,
                            item.featureTitle
                        )
                    )
                }
            }
        }

    /**
     * The feature endpoint can be null and is passed on as it is. The social hub title prefers the
     * feature headline and falls back to the event title.
     */
    override val onHeaderItemClickListener: (HeaderItem) -> Unit = { headerItem ->
        val eventFeatureEndpoint = headerItem.eventFeature?.endpoint
        when (headerItem.type) {
            MenuType.SOCIAL_FEED -> {
                AnalyticsManager.track(trackingTag, headerItem.event?.title, "Social")
                findNavController().navigate(
                    EventFragmentDirections.openSocialHubFragment(
                        eventFeatureEndpoint,
                        headerItem.eventFeature?.headline ?: headerItem.event?.title
                    )
                )
            }
            // Without an event, a pit radio header does nothing at all, not even tracking, because
            // the destination needs the event id.
            MenuType.PIT_RADIO -> headerItem.event?.let { event ->
                AnalyticsManager.track(trackingTag, event.title, "PitRadio")
                findNavController().navigate(
                    NavGraphDirections.openPitRadioFragment(
                        eventFeatureEndpoint, event.id
                    )
                )
            }
            MenuType.GALLERY -> {
                AnalyticsManager.track(trackingTag, headerItem.event?.title, "Gallery")
                // Gallery navigation is delegated to the view model along with the nav controller
                // and endpoint.
                vm.openGalleryFragment(findNavController(), eventFeatureEndpoint)
            }
            MenuType.NEWS -> {
                AnalyticsManager.track(trackingTag, headerItem.event?.title, "News")
                findNavController().navigate(
                    NavGraphDirections.openNewsFragment(
                        eventFeatureEndpoint
                    )
                )
            }
            else -> {}
        }
    }

    /**
     * Routes like the header listener but takes the title and endpoint straight from the gallery
     * item, and ignores every type other than social feed and gallery.
     */
    override val onGalleryItemClickListener: (GalleryItem) -> Unit = {
        when (it.type) {
            MenuType.SOCIAL_FEED -> {
                AnalyticsManager.track(trackingTag, it.eventTitle, "Social")
                findNavController().navigate(
                    EventFragmentDirections.openSocialHubFragment(
                        it.eventFeatureEndpoint, it.eventTitle
                    )
                )
            }
            MenuType.GALLERY -> {
                AnalyticsManager.track(trackingTag, it.eventTitle, "Gallery")
                vm.openGalleryFragment(findNavController(), it.eventFeatureEndpoint)
            }
            else -> {}
        }
    }

    /**
     * Unlike the other listeners, tracking puts "Generic" in the second slot and the news title in
     * the third. The article opens in the generic web view, titled with the same news title.
     */
    override val onNewsItemClickListener: (NewsItem) -> Unit = {
        AnalyticsManager.track(trackingTag, "Generic", it.title)
        findNavController().navigate(
            NavGraphDirections.openGenericWebViewFragment(
                it.webViewUrl, it.title
            )
        )
    }
}
