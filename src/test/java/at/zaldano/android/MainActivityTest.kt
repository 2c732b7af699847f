/*
 * Robolectric tests of how MainActivity keeps screens in their bottom tabs and applies window
 * insets, run against AppTest's Backend. Each test starts the activity and navigates by clicks or
 * NavController calls. It then flushes the main looper so fragment transactions settle, and checks
 * the current destination, the selected tab, or view padding and margins. Where a result depends
 * on loaded data, idleUntil polls the looper instead of a single idle().
 */
package at.zaldano.android

import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.fragment.NavHostFragment
import at.zaldano.android.ui.home.HomeFragment
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.ui.navController
import at.zaldano.android.ui.news.launchMain
import at.zaldano.android.ui.shown
import at.zaldano.android.utils.PreferencesManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

class MainActivityTest : AppTest() {

    @Test
    fun theTabsShowTheirScreensAndReselectingATabReturnsToItsStart() {
        // Set before the activity is built, since the first check expects home as the current
        // destination.
        GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Idling after each click lets the navigation finish before the next assertion.
        fun tap(tab: Int) {
            activity.findViewById<View>(tab).performClick()
            shadowOf(getMainLooper()).idle()
        }
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)

        tap(R.id.nav_graph_events)
        assertEquals(R.id.eventsFragment, navController.currentDestination?.id)
        assertEquals(activity.getString(R.string.events_title), activity.title)
        tap(R.id.nav_graph_home)
        // Weather is opened inside the Home tab's back stack.
        navController.navigate(HomeFragmentDirections.openWeatherFragment())
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.weatherFragment, navController.currentDestination?.id)
        // the screen belongs to the Home tab: it comes back with it
        tap(R.id.nav_graph_events)
        // Leaving and reselecting Home restores its stack with weather on top. Tapping Home again
        // while it is selected returns to homeFragment.
        tap(R.id.nav_graph_home)
        assertEquals(R.id.weatherFragment, navController.currentDestination?.id)
        assertEquals(R.id.nav_graph_home, activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        tap(R.id.nav_graph_home)
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }

    @Test
    fun anEventsNewsListOpenedFromHomeStaysInTheHomeTab() {
        val activity = launchMain()
        // The news url points at the test backend, so the screen is fed its sample data.
        activity.navController.navigate(NavGraphDirections.openNewsFragment(url = "${backend.baseUrl}wp-json/loop-redbull/v1/events/101/news"))
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.newsFragment, activity.navController.currentDestination?.id)
        // Opened from Home, the news screen keeps the Home tab selected, and tapping Home goes
        // back to its start.
        assertEquals(R.id.nav_graph_home, activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        activity.findViewById<View>(R.id.nav_graph_home).performClick()
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.homeFragment, activity.navController.currentDestination?.id)
    }

    @Test
    fun backFromAScreenOpenedFromHomeShowsHomeFilledAgain() {
        val activity = launchMain("app://pitradio?event=101")
        // Polls until the deep link has led to the pit radio screen.
        idleUntil { activity.navController.currentDestination?.id == R.id.pitRadioFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        // Home must fill again after back. The expected title comes from the backend's upcoming
        // event, whose year is the next one.
        idleUntil { activity.shown<HomeFragment>()?.view?.findViewById<TextView>(R.id.tv_upcoming_event_title)?.text?.toString() == "Summer Grand Prix ${LocalDate.now().year + 1}" }
    }

    @Test
    fun aScreenWithAToolbarKeepsClearOfTheStatusAndNavigationBars() {
        val activity = launchMain()
        activity.navController.navigate(HomeFragmentDirections.openWeatherFragment())
        shadowOf(getMainLooper()).idle()
        val content = activity.findViewById<View>(android.R.id.content)
        // Synthetic insets: the status bar takes 24 at the top, and the navigation bar takes 32 on
        // the right and 48 at the bottom.
        ViewCompat.dispatchApplyWindowInsets(content, WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 24, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 32, 48))
            .build())
        // The status bar inset becomes the toolbar's top padding. The navigation bar insets become
        // the content's margins, in the order left, top, right, bottom.
        assertEquals(24, activity.findViewById<View>(R.id.toolbar).paddingTop)
        (content.layoutParams as ViewGroup.MarginLayoutParams).run { assertEquals(listOf(0, 0, 32, 48), listOf(leftMargin, topMargin, rightMargin, bottomMargin)) }
    }
}
