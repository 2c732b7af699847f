/*
 * Drives the news tab of MainActivity under Robolectric and checks the list of news ids against
 * category and subcategory chips, a news deep link, pull-to-refresh and an event with no news. The
 * top-level helpers are internal, so other tests in the module can start the activity, reach the
 * nav host and read the news ids the same way. Each test starts MainActivity with onboarding
 * switched off and reaches the news screen by the bottom navigation, a link or a
 * NavGraphDirections action. It then taps chips or rows and waits with idleUntil on the list
 * contents before it asserts.
 */
package at.zaldano.android.ui.news

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.webview.GenericWebViewFragment
import at.zaldano.android.utils.PreferencesManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.chip.Chip
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend
import java.io.File
import java.nio.file.Files

/** MainActivity with onboarding done, started like the launcher or, with [link], like a push. */
internal fun launchMain(link: String? = null): MainActivity {
    // The preference is written before buildActivity, so it is already in place when the activity
    // starts.
    val app = RuntimeEnvironment.getApplication()
    PreferencesManager(app).onBoardingEnabled = false
    // With a null link, setData(null) leaves the intent without data, which is the plain launcher
    // start; a link is parsed into the intent's data like a push would carry it.
    val intent = Intent(app, MainActivity::class.java).setData(link?.let(Uri::parse))
    // setup() takes the activity through create, start, resume and visible, so its views and nav
    // host exist when get() returns it.
    return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
}

/**
 * The cast throws ClassCastException if nav_host_fragment holds anything other than a
 * NavHostFragment.
 */
internal val MainActivity.navHost get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
internal val MainActivity.navController: NavController get() = navHost.navController
/**
 * The primary navigation fragment of the nav host's child manager is the destination on show, and
 * it is null while none has been placed.
 */
internal val MainActivity.currentFragment get() = navHost.childFragmentManager.primaryNavigationFragment

internal fun AppTest.openNewsTab(a: MainActivity) {
    // Setting selectedItemId goes through the bottom navigation's item selection, the same path a
    // tap takes.
    a.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_graph_news
    // Six is the size of the unfiltered list, ids 301 to 306, as the first test asserts.
    idleUntil { a.newsIds().size == 6 }
}

/**
 * Returns an empty list while the RecyclerView or its SimpleRvAdapter is absent, and drops every
 * row that is not a NewsItem, so an empty-state row yields no ids.
 */
internal fun MainActivity.newsIds() = (findViewById<RecyclerView>(R.id.rv_news)?.adapter as? SimpleRvAdapter)
    ?.currentList.orEmpty().filterIsInstance<NewsItem>().map { it.newsId }

class NewsFragmentTest : AppTest() {

    /**
     * Only children that are currently attached are read, so this returns the laid-out chips in
     * display order.
     */
    private fun MainActivity.chips(rv: Int) =
        findViewById<RecyclerView>(rv).children.map { it.findViewById<Chip>(R.id.chip) }.toList()

    private fun MainActivity.labels(rv: Int) = chips(rv).map { it.text.toString() }

    /**
     * first throws NoSuchElementException when no chip carries the label, so the test fails at the
     * tap itself.
     */
    private fun MainActivity.tap(rv: Int, label: String) = chips(rv).first { it.text.toString() == label }.performClick()

    @Test
    fun newsTabFiltersByCategoryAndShowsSubcategoriesOfTheParent() {
        val a = launchMain()
        openNewsTab(a)
        // 301L types the whole expected list as Long, so it compares equal to the mapped newsId
        // values.
        assertEquals(listOf(301L, 302, 303, 304, 305, 306), a.newsIds())
        assertEquals(listOf("All", "Racing", "Venue"), a.labels(R.id.rv_category_news))
        // The row is looked up once, and every later visibility check reads this same view.
        val subRow = a.findViewById<View>(R.id.rv_subcategory_news)

        a.tap(R.id.rv_category_news, "Venue")
        idleUntil { a.newsIds() == listOf(303L, 305) }
        // After Venue is chosen the subcategory row is GONE; after Racing it is VISIBLE and holds
        // Cars and Bikes.
        assertEquals(View.GONE, subRow.visibility)

        a.tap(R.id.rv_category_news, "Racing")
        // A single condition covers both the news ids and the subcategory labels, so neither is
        // asserted before the other has caught up.
        idleUntil { a.newsIds() == listOf(301L, 302, 304, 306) && a.labels(R.id.rv_subcategory_news) == listOf("Cars", "Bikes") }
        assertEquals(View.VISIBLE, subRow.visibility)
        // The checked states follow the chip order All, Racing, Venue.
        assertEquals(listOf(false, true, false), a.chips(R.id.rv_category_news).map { it.isChecked })

        a.tap(R.id.rv_subcategory_news, "Bikes")
        // Bikes narrows Racing's 301, 302, 304 and 306 down to 302 alone.
        idleUntil { a.newsIds() == listOf(302L) && a.chips(R.id.rv_subcategory_news).map { it.isChecked } == listOf(false, true) }
        // the parent stays selected while one of its subcategories is chosen
        assertEquals(listOf(false, true, false), a.chips(R.id.rv_category_news).map { it.isChecked })

        a.tap(R.id.rv_category_news, "All")
        // Choosing All brings back all six items and hides the subcategory row again.
        idleUntil { a.newsIds().size == 6 && subRow.visibility == View.GONE }
    }

    @Test
    fun newsDeepLinkOpensTheMatchingArticleAndBackGoesHome() {
        // The link names event 101 and news item 302.
        val a = launchMain("racetrack://news?event=101&news=302")
        // The link opens the article in a GenericWebViewFragment rather than the news list.
        idleUntil { a.currentFragment is GenericWebViewFragment }
        // lastLoadedUrl is Robolectric's record of the last loadUrl call, and the article page is
        // expected under the backend base URL with the news id.
        assertEquals("${backend.baseUrl}pages/article.html?news=302", shadowOf(a.findViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl)
        // The toolbar shows the title of news item 302.
        assertEquals("Bike championship returns in July", a.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolbar).title)

        // The first Back leaves the article for the Home destination under it.
        a.onBackPressedDispatcher.onBackPressed()
        idleUntil { a.navController.currentDestination?.id == R.id.homeFragment }
        a.onBackPressedDispatcher.onBackPressed() // that was the Home below: Back leaves the app
        assertTrue(a.isFinishing)
    }

    /** What a pull on the list does. */
    private fun pullToRefresh(a: MainActivity) {
        // Reads SwipeRefreshLayout's private mListener field by reflection and calls onRefresh on
        // it directly, which gives the same callback a pull would without simulating the gesture.
        val layout = a.findViewById<SwipeRefreshLayout>(R.id.refresh_news_layout)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Returns only once the layout has stopped refreshing, so callers can assert on the
        // reloaded list straight away.
        idleUntil { !layout.isRefreshing }
    }

    @Test
    fun aRefreshKeepsTheChosenCategoryAndLeavingForAnArticleLetsGoOfTheLists() {
        val a = launchMain()
        openNewsTab(a)
        a.tap(R.id.rv_category_news, "Venue")
        idleUntil { a.newsIds() == listOf(303L, 305) }
        pullToRefresh(a)
        // The Venue filter survives the refresh: the ids stay the same and the third chip, Venue,
        // is still checked.
        assertEquals(listOf(303L, 305), a.newsIds())
        assertEquals(listOf(false, false, true), a.chips(R.id.rv_category_news).map { it.isChecked })

        // The view is kept so it can still be inspected after its fragment has been replaced.
        val screen = a.currentFragment!!.requireView()
        // Tapping the first row opens that row's article.
        screen.findViewById<RecyclerView>(R.id.rv_news).getChildAt(0).performClick()
        idleUntil { a.currentFragment is GenericWebViewFragment }
        // With the article on show, all three RecyclerViews of the left view have null adapters,
        // so the detached view no longer holds the lists.
        assertEquals(listOf(null, null, null), listOf(R.id.rv_news, R.id.rv_category_news, R.id.rv_subcategory_news).map { screen.findViewById<RecyclerView>(it).adapter })
    }

    @Test
    fun aRefreshOfAnEventsNewsFetchesThatEventsNewsAgain() {
        // This test runs its own Backend over a temporary folder, so the news file can change
        // between two loads.
        val folder = Files.createTempDirectory("news").toFile()
        // The file is written under the news endpoint path that the app requests from this
        // backend.
        val news = File(folder, "wp-json/loop-redbull/v1").apply { mkdirs() }.resolve("news.json")
        fun item(id: Long, event: Long) = """{"id": $id, "title": "N$id", "type": "post", "events": [$event], "webview_url": "u$id", "categories": []}"""
        // At first event 101 has only item 1, and item 3 belongs to event 102, so it must not be
        // listed.
        news.writeText("""{"categories": [], "news": [${item(1, 101)}, ${item(3, 102)}]}""")
        val own = Backend(folder).start()
        // The property is set before launchMain, so it is already in place before the app's first
        // request.
        System.setProperty(BACKEND_URL_PROPERTY, own.baseUrl)
        val a = launchMain()
        // The event id is passed as a string to the navigation action.
        a.navController.navigate(NavGraphDirections.openNewsFragment(eventId = "101"))
        idleUntil { a.newsIds() == listOf(1L) }

        // Item 2 is added to event 101 only after the first load, so it can only appear through
        // the refresh.
        news.writeText("""{"categories": [], "news": [${item(1, 101)}, ${item(2, 101)}, ${item(3, 102)}]}""")
        pullToRefresh(a)
        // After the refresh the list is 1 and 2, and item 3 of event 102 is still left out.
        assertEquals(listOf(1L, 2L), a.newsIds())
        own.stop()
        folder.deleteRecursively()
    }

    @Test
    fun eventWithoutNewsShowsTheEmptyState() {
        val a = launchMain()
        // For an event with no news, the list holds a single EmptyStateData row with the
        // content_empty_news string instead of any items.
        a.navController.navigate(NavGraphDirections.openNewsFragment(eventId = "999"))
        idleUntil {
            (a.findViewById<RecyclerView>(R.id.rv_news)?.adapter as? SimpleRvAdapter)?.currentList ==
                listOf(EmptyStateData(a.getString(R.string.content_empty_news)))
        }
    }
}
