package at.zaldano.android

import android.os.Looper.getMainLooper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import at.zaldano.android.ui.home.HomeFragmentDirections
import at.zaldano.android.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MainActivityTest : AppTest() {

    @Test
    fun theTabsShowTheirScreensAndReselectingATabReturnsToItsStart() {
        GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val navController = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        fun tap(tab: Int) {
            activity.findViewById<View>(tab).performClick()
            shadowOf(getMainLooper()).idle()
        }
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)

        tap(R.id.nav_graph_events)
        assertEquals(R.id.eventsFragment, navController.currentDestination?.id)
        assertEquals(activity.getString(R.string.events_title), activity.title)
        tap(R.id.nav_graph_home)
        navController.navigate(HomeFragmentDirections.openWeatherFragment())
        shadowOf(getMainLooper()).idle()
        assertEquals(R.id.weatherFragment, navController.currentDestination?.id)
        tap(R.id.nav_graph_home)
        assertEquals(R.id.homeFragment, navController.currentDestination?.id)
    }
}
