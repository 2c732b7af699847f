/*
 * Robolectric tests that drive MainActivity's home screen as a user would. Each test first calls
 * launchHome. It then reaches HomeFragment through the nav host's primary navigation fragment and
 * binds a fresh view binding on every access. Work that loads in the background is awaited with
 * idleUntil before the adapter list, views, started intents, toasts and navigation destinations
 * are checked. The tests cover the dashboard event and where its taps lead, the offline empty
 * state, the newsletter popup after Home's view is made again, the countdown, and a closed popup
 * staying hidden on the next launch.
 */
package at.zaldano.android.ui.home

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.data.popup.PopupDao
import at.zaldano.android.databinding.FragmentHomeBinding
import at.zaldano.android.databinding.ItemFeatureButtonBinding
import at.zaldano.android.databinding.ItemPopupBinding
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.utils.PreferencesManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.time.LocalDate
import java.time.Duration

class HomeFragmentTest : AppTest() {
    /**
     * The title and calendar times below are built from this value, so the assertions follow the
     * current year.
     */
    private val year = LocalDate.now().year + 1 // the stand-in's event is next year's

    /**
     * Set only by launchHome; every getter below reads it, so each test must launch first.
     */
    private lateinit var activity: MainActivity

    private val navHost get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val home get() = navHost.childFragmentManager.primaryNavigationFragment as HomeFragment
    /**
     * Bound again on each access, so after a navigation that recreates Home's view it points at
     * the new view; requireView throws while the view is destroyed.
     */
    private val vb get() = FragmentHomeBinding.bind(home.requireView())
    /**
     * Binds the layout inside popupView; its visibility is checked separately from popupView's
     * own.
     */
    private val popup get() = ItemPopupBinding.bind(vb.popupView)

    private fun launchHome() {
        // setup() takes the activity through create, start, resume and visible, so the nav host
        // and its fragments exist on return.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Looks only at children the RecyclerView has laid out, so the button must be on screen; first
     * throws NoSuchElementException if no visible feature button has that title.
     */
    private fun featureButton(title: String): View = (0 until vb.rvEventData.childCount)
        .map { vb.rvEventData.getChildViewHolder(vb.rvEventData.getChildAt(it)) }
        .first { (it as? FeatureButtonItemVH)?.mData?.featureTitle == title }
        .let { ItemFeatureButtonBinding.bind(it.itemView).btnFeature }

    @Test
    fun homeShowsTheDashboardEventAndItsTapsLead() {
        launchHome()
        // Waits for the event title and the weather card together, because they show up as
        // separate loads finish.
        idleUntil { vb.tvUpcomingEventTitle.text == "Summer Grand Prix $year" && vb.weatherEvent.isVisible }
        // Waits for all four headers so the list read below is complete.
        idleUntil { home.adapter.currentList.count { it is HeaderItem } == 4 }
        val items = home.adapter.currentList
        assertEquals(
            listOf("Programme", "Map", "FAQ", "Checklist", "Glossary", "Tickets"),
            items.filterIsInstance<FeatureButtonItem>().map { it.featureTitle })
        assertEquals(listOf(MenuType.PIT_RADIO, MenuType.NEWS, MenuType.GALLERY, MenuType.SOCIAL_FEED),
            items.filterIsInstance<HeaderItem>().map { it.type })
        assertTrue(vb.countdownEvent.isVisible)
        assertEquals("Circuit Village", vb.weatherEvent.findViewById<TextView>(R.id.tv_location).text)

        // countdown: add to calendar
        vb.countdownEvent.performClick()
        // nextStartedActivity hands out the oldest intent the activity started that no one has
        // read yet, here the calendar insert from the click.
        val insert = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, insert.action)
        assertEquals("Summer Grand Prix $year", insert.getStringExtra(CalendarContract.Events.TITLE))
        // 10:00 at the track (GMT+2), whatever the device's zone, to the millisecond
        val start = ZonedDateTime.of(year, 7, 2, 10, 0, 0, 0, ZoneId.of("GMT+2")).toInstant().toEpochMilli()
        // The default of 0 makes a missing extra fail the assertion, not pass it.
        assertEquals(start, insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))

        val nav = navHost.navController
        featureButton("FAQ").performClick()
        idleUntil { nav.currentDestination?.id == R.id.faqFragment }
        nav.popBackStack()
        // home.view != null is required because vb calls requireView, which throws until the
        // popped-back Home has its new view.
        idleUntil { nav.currentDestination?.id == R.id.homeFragment && home.view != null }
        vb.weatherEvent.performClick()
        idleUntil { nav.currentDestination?.id == R.id.weatherFragment }
    }

    @Test
    fun offlineHomeShowsTheEmptyState() {
        val connectivity = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Set before launch, so Home's first load already sees no active network.
        shadowOf(connectivity).setDefaultNetworkActive(false)
        launchHome()
        val emptyText = activity.getString(R.string.content_empty_generic)
        // The whole list must be exactly one empty-state item, so no stale content may remain
        // beside it.
        assertEquals(listOf(EmptyStateData(emptyText)), home.adapter.currentList)
        assertEquals(activity.getString(R.string.no_connection_title), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun popupNewsletterSignUpShowsTheSuccessMessageOnce() {
        launchHome()
        idleUntil { vb.popupView.isVisible && popup.container.isVisible }
        // away and back: Home's view is made again
        navHost.navController.navigate(HomeFragmentDirections.openWeatherFragment())
        // Runs the navigation to the end before popping back, so Home's view is really destroyed
        // and made again.
        shadowOf(Looper.getMainLooper()).idle()
        navHost.navController.popBackStack()
        idleUntil { home.view != null && vb.popupView.isVisible && popup.container.isVisible }
        popup.input.editText!!.setText("popup@example.org")
        popup.button.performClick()
        // Waits until the backend has recorded the address, which shows the sign-up request went
        // out.
        idleUntil { "popup@example.org" in backend.newsletterSignups }
        idleUntil { ShadowToast.getTextOfLatestToast() == "Thanks! Please confirm your address via the e-mail we just sent." }
        // Exactly one toast: after the view was made again, the success message must not reach a
        // second observer.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun aCountdownStartedAgainOrLeftBehindNoLongerRuns() {
        launchHome()
        val countdown = vb.countdownEvent
        var finished = 0
        // Counts every finish; the tap callbacks the UI normally sets are replaced by this
        // counter.
        countdown.onCountdownFinished = { finished++ }
        countdown.startCountdown(System.currentTimeMillis() + 2_000)
        // The second start must replace the first. If both ran, the 2 s timer would finish too and
        // the count would be 2.
        countdown.startCountdown(System.currentTimeMillis() + 4_000)
        // Advances the main looper's clock by 6 s, past both deadlines.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(1, finished)

        countdown.startCountdown(System.currentTimeMillis() + 2_000)
        // Leaving Home destroys its view while the 2 s countdown is still pending.
        navHost.navController.navigate(HomeFragmentDirections.openWeatherFragment())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        // Still 1, so the countdown left behind did not fire after its view was gone.
        assertEquals(1, finished)
    }

    @Test
    fun closedPopupStaysHiddenOnTheNextStart() {
        launchHome()
        idleUntil { vb.popupView.isVisible && popup.container.isVisible }
        popup.closeButton.performClick()
        assertTrue(!vb.popupView.isVisible)
        // The DAO flow is read inside idleUntil because the seen entry is written in the
        // background after the close click.
        idleUntil { runBlocking { GlobalContext.get().get<PopupDao>().getAllSeenPopups().first() }.any { it.id == "701" } }

        // Finishes this activity, so the next launch reads the stored seen entry instead of
        // in-memory state.
        activity.finish()
        launchHome()
        // showPopup turning false signals that the new launch has finished deciding about the
        // popup.
        idleUntil { !GlobalContext.get().get<PreferencesManager>().showPopup }
        assertTrue(!vb.popupView.isVisible)
    }
}
