/*
 * Tests the Events tab and the event screen it opens. Each test launches MainActivity past
 * onboarding, taps the tab and reads the RecyclerView adapters of whichever fragment the nav host
 * has as its primary navigation fragment. outline turns the all-events list into short strings, so
 * a whole layout compares in one assertion. texts collects the visible text of a view tree. Tests
 * that need other data start their own Backend from src/test/resources/events first. The last test
 * binds view holders directly, without an activity.
 */
package at.zaldano.android.ui.events

import android.os.Looper
import android.view.View
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.event.model.EventDateTime
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import at.zaldano.android.ui.event.EventFragment
import at.zaldano.android.ui.home.FeatureButtonItem
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.PreferencesManager
import com.google.android.material.chip.Chip
import com.zenderio.toolkit.kotlin.UI.simplerv.simpleAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowPopupMenu
import stubs.backend.Backend
import java.io.File
import java.time.Duration
import java.time.LocalDate

/** The Events tab (J7) and the event dashboard it opens (J8), with the stand-in's sample data. */
@Config(qualifiers = "w600dp-h2000dp")
class EventsFragmentTest : AppTest() {
    /**
     * Expected month labels and titles embed this value, so they match in whatever year the test
     * runs.
     */
    private val year = LocalDate.now().year + 1 // the stand-in's dates are next year's

    /**
     * Assigned only by openEventsTab, so each test that touches the screen calls that first.
     */
    private lateinit var activity: MainActivity
    /**
     * Re-evaluated on each use, since activity is assigned later and the shown fragment changes
     * with navigation.
     */
    private val nav get() = Navigation.findNavController(activity, R.id.nav_host_fragment)
    /**
     * The nav host's primary navigation fragment is its current destination, so this follows the
     * test from EventsFragment to EventFragment.
     */
    private val screen get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Launches the app past onboarding and taps the Events tab, until its list has loaded. */
    private fun openEventsTab() {
        // As in openScreen, onboarding is switched off before MainActivity is built.
        GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.nav_graph_events).performClick()
        // Waits until EventsFragment is the current screen and its all-events adapter has items.
        idleUntil { screen is EventsFragment && list().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the list's delayed reset to the top
    }

    private fun rv(id: Int) = screen.requireView().findViewById<RecyclerView>(id)
    /**
     * Reads the adapter's submitted list, not the views, so it includes rows that are not laid
     * out.
     */
    private fun list(id: Int = R.id.rv_all_events) = rv(id).simpleAdapter!!.currentList
    private fun row(item: Any) = rv(R.id.rv_all_events).findViewHolderForAdapterPosition(list().indexOf(item))!!.itemView
    /**
     * The category chips are looked up among the laid-out children of rv_category_events by their
     * current label; single fails if none or several match.
     */
    private fun chip(label: String) = (0 until rv(R.id.rv_category_events).childCount)
        .map { rv(R.id.rv_category_events).getChildAt(it).findViewById<Chip>(R.id.chip) }.single { it.text.toString() == label }

    /**
     * Headlines become "# title", featured rows "* id", separators "---", month sections "MONTH
     * year" and plain events their id. Any other item shows as its class name.
     */
    private fun outline() = list().map {
        when (it) {
            is EventsHeadlineItem -> "# ${it.title}"
            is FeaturedEventItem -> "* ${it.event.id}"
            is EventsSectionSeparatorItem -> "---"
            is DateSectionEventItem -> "${it.month} ${it.year}"
            is EventItem -> it.event.id.toString()
            else -> it.javaClass.simpleName
        }
    }

    /**
     * Walks the tree depth first. isShown also checks the ancestors, so anything hidden or GONE
     * drops out along with its subtree, and blank texts are skipped.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun showsFeaturedAndMonthlySectionsAndOpensTheFeaturedEventsDashboard() {
        openEventsTab()
        // Trace of the sample data: Highlights holds featured 101, then a separator, then All
        // events grouped by month: March 102, May 103, July 101. Event 101 appears both as
        // featured and under July.
        assertEquals(listOf("# Highlights", "* 101", "---", "# All events", "MARCH $year", "102", "MAY $year", "103", "JULY $year", "101"), outline())
        // Before the rows come the tab title, the category chips and the month chip. 101 shows its
        // badge text in both places, 102 shows its date and 103 shows "Date to follow".
        assertEquals(
            listOf("Events", "Motorsport", "Music", "Experience", "All months", "Highlights", "Summer Grand Prix $year", "Tickets available",
                "All events", "March $year", "Track Experience Day", "13, Mar $year", "May $year", "Open-Air Night", "Date to follow",
                "July $year", "Summer Grand Prix $year", "Tickets available"),
            texts(screen.requireView()),
        )

        // Tapping the featured row opens EventFragment, and its feature buttons show that the
        // event has loaded.
        row(list().single { it is FeaturedEventItem }).performClick()
        idleUntil { screen is EventFragment && list(R.id.rv_event_data).any { it is FeatureButtonItem } }
        val view = screen.requireView()
        assertEquals("Summer Grand Prix $year", view.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)
        assertEquals("Summer Grand Prix $year", view.findViewById<TextView>(R.id.tv_upcoming_event_title).text.toString())
        view.findViewById<Chip>(R.id.chip_badge).let { assertTrue(it.isShown); assertEquals("Tickets available", it.text.toString()) }
        // The feature buttons are compared in order, by title.
        assertEquals(listOf("Programme", "Map", "FAQ", "Checklist", "Glossary", "Tickets"),
            list(R.id.rv_event_data).filterIsInstance<FeatureButtonItem>().map { it.featureTitle })
    }

    @Test
    fun chipsFilterTheListAndAPlainEventOpensItsWebView() {
        openEventsTab()
        val all = outline()
        chip("Music").performClick()
        // Music alone leaves 103. Filtered lists carry no headlines or month sections, only event
        // rows.
        idleUntil { outline() == listOf("103") }
        // The clear button appears once any filter is active.
        assertTrue(screen.requireView().findViewById<View>(R.id.iv_clear_button).isShown)
        chip("Experience").performClick() // categories add up
        idleUntil { outline() == listOf("102", "103") }

        chip("All months").performClick() // the month chip asks for a month
        // Robolectric records the popup instead of showing it, so the month is picked by calling
        // its click listener. The menu offers only months that have events.
        ShadowPopupMenu.getLatestPopupMenu().let { menu ->
            assertEquals(listOf("March $year", "May $year", "July $year"), (0 until menu.menu.size()).map { menu.menu.getItem(it).title.toString() })
            shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        }
        idleUntil { outline() == listOf("102") }
        chip("Music").performClick()
        // Switching both categories off again leaves only the month filter: March gives 102. The
        // month chip then shows and checks the picked month.
        chip("Experience").performClick()
        idleUntil { outline() == listOf("102") && chip("March $year").isChecked }
        chip("Motorsport").performClick() // nothing of that category in March
        // Motorsport together with March matches no event, so the list is a single EmptyStateData.
        idleUntil { list().single() is EmptyStateData }

        screen.requireView().findViewById<View>(R.id.iv_clear_button).performClick()
        // Clearing drops both categories and the month: the full outline returns and the month
        // chip reads "All months", unchecked.
        idleUntil { outline() == all && chip("All months").let { !it.isChecked } }

        // 102 is a plain event: its row leads to genericWebViewFragment. Its webview_url is the
        // backend base URL plus pages/article.html?event=102.
        row(list().single { it is EventItem && it.event.id == 102L }).performClick()
        idleUntil { nav.currentDestination?.id == R.id.genericWebViewFragment }
        assertEquals(backend.baseUrl + "pages/article.html?event=102", nav.currentBackStackEntry!!.arguments!!.getString("webview_url"))
    }

    @Test
    fun rowsReusedAfterFilteringShowWhatAFreshRowShows() {
        openEventsTab()
        val months = listOf("March $year", "May $year", "July $year")
        var shown = "All months"
        // Opens the popup from the month chip, found by the label it shows now, then picks the
        // month by its index in months. It records the new label and waits until the list is the
        // single expected event.
        fun month(month: String, events: String) {
            chip(shown).performClick()
            ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.getItem(months.indexOf(month))) }
            shown = month
            idleUntil { outline() == listOf(events) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the removed row's animation
        }
        month("March $year", "102")
        month("May $year", "103")
        month("July $year", "101") // in the dated event's row
        // 101's row shows title and badge only, with no date line left from the row that showed
        // 102.
        assertEquals(listOf("Summer Grand Prix $year", "Tickets available"), texts(row(list().single())))
        month("March $year", "102")
        month("May $year", "103") // in the badge event's row
        // 103's row shows "Date to follow" and no badge, although the row last bound showed 101's
        // badge.
        assertEquals(listOf("Open-Air Night", "Date to follow"), texts(row(list().single())))
    }

    @Test
    fun leavesOutTheFallbackEventsAndPastEventsOfTheMonthlySections() {
        // Points the app at a backend with its own event set before launching, so the list comes
        // from that data.
        val own = Backend(File("src/test/resources/events")).start()
        System.setProperty(BACKEND_URL_PROPERTY, own.baseUrl)
        openEventsTab()
        // Only 203 makes it into the monthly sections, and the featured row holds 201.
        assertEquals(listOf("# Highlights", "* 201", "---", "# All events", "JUNE $year", "203"), outline())
        chip("All months").performClick()
        // The month popup offers only June, so it is built from the events that remain.
        ShadowPopupMenu.getLatestPopupMenu().menu.let { menu -> assertEquals(listOf("June $year"), (0 until menu.size()).map { menu.getItem(it).title.toString() }) }
        own.stop()
    }

    @Test
    fun badgeColoursTheParserRejectsLeaveTheBadgesAsTheyAre() {
        val own = Backend(File("src/test/resources/events")).start() // "ff0000" and "#fff"
        System.setProperty(BACKEND_URL_PROPERTY, own.baseUrl)
        openEventsTab()
        // Both rows still show their badge texts, whatever colour strings the data carried.
        assertEquals(listOf("Past special", "Subject to change"), texts(row(list().single { it is FeaturedEventItem })))
        assertEquals(listOf("Coming", "Sold out"), texts(row(list().single { it is EventItem })))

        row(list().single { it is FeaturedEventItem }).performClick()
        // The event screen opened from that row also shows its badge chip.
        idleUntil { screen is EventFragment && screen.view?.findViewById<Chip>(R.id.chip_badge)?.isShown == true }
        own.stop()
    }

    @Test
    fun featuredAndRelatedRowsBoundAgainShowOnlyTheirNewEvent() {
        // A FrameLayout with the app theme acts as parent, so the view holders can inflate their
        // layouts without an activity.
        val parent = FrameLayout(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_RedBullRingAndroid))
        // Every event shares the same date in July of year, the badge text "Sold out" and a
        // colour. Only the id and the toFollow and badge flags vary.
        fun event(id: Long, toFollow: Boolean? = null, badge: Boolean? = null) = Event(id, "E$id", "special", null, null,
            EventDateTime("$year-07-02", null, null, null), null, null, null, null, null, toFollow, badge, "Sold out", "#e40039", null)

        val featured = FeaturedEventItemVH(parent)
        val shown = { listOf(featured.itemView.findViewById<TextView>(R.id.tv_featured_event_item_date).text.toString(), featured.itemView.findViewById<View>(R.id.chip_badge).visibility) }
        // Setting mData binds the holder. Binding three events in a row checks that nothing
        // carries over from the bind before.
        featured.mData = FeaturedEventItem(event(1))
        featured.mData = FeaturedEventItem(event(2, badge = true))
        // With badge set, the date text is empty and the badge chip is visible.
        assertEquals(listOf("", View.VISIBLE), shown())
        featured.mData = FeaturedEventItem(event(3, toFollow = true))
        // With toFollow set, the date line reads "Date to follow" and the badge from the previous
        // bind is gone.
        assertEquals(listOf("Date to follow", View.GONE), shown())

        val related = RelatedEventsItemVH(parent)
        val relatedList = related.itemView.findViewById<RecyclerView>(R.id.rv_related_event)
        // Binding the related row three times must still leave one item decoration on its inner
        // list.
        repeat(3) { related.mData = RelatedEventsItem(R.string.event_highlights_title, listOf(EventItem(event(4)))) }
        assertEquals(1, relatedList.itemDecorationCount)
    }
}
