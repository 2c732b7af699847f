/*
 * Tests HomeViewModel on its own, getting a new instance from Koin for each case. The dashboard
 * test serves events.json from a temporary folder through a Backend pointed to by
 * BACKEND_URL_PROPERTY and rewrites the file between cases. The popup test stores a seen time
 * through PopupRepository and checks whether the popup is offered. The last test sets the backend
 * URL to a server that has already stopped and expects the popup's own error text.
 */
package at.zaldano.android.ui.home

import androidx.lifecycle.viewModelScope
import at.zaldano.android.AppTest
import at.zaldano.android.data.event.model.Event
import at.zaldano.android.data.popup.Popup
import at.zaldano.android.data.popup.PopupDao
import at.zaldano.android.data.popup.PopupNewsletter
import at.zaldano.android.data.popup.PopupRepository
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.error.Loaded
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.koin.core.context.GlobalContext
import org.threeten.bp.Instant
import stubs.backend.Backend
import java.io.File
import java.time.LocalDate

class HomeViewModelTest : AppTest() {

    @get:Rule
    val folder = TemporaryFolder()

    private val koin get() = GlobalContext.get()

    /**
     * Builds one event as raw JSON with ISO dates for dayFrom and dayTo; onDashboard defaults to
     * true, so only the fallback event below is left off the dashboard.
     */
    private fun event(id: Long, from: String, to: String, onDashboard: Boolean = true) =
        """{"id":$id,"title":"E$id","type":"special","dateTime":{"dayFrom":"$from","dayTo":"$to"},"show_on_dashboard":$onDashboard}"""

    @Test
    fun dashboardPicksOngoingElseOverElseUpcomingElseDefaultEvent() {
        // The directories mirror the API path under the folder the Backend serves from its root.
        val api = File(folder.root, "wp-json/loop-redbull/v1").apply { mkdirs() }
        val own = Backend(folder.root).start()
        // Set before any view model is got, so the ones below load from this server.
        System.setProperty(BACKEND_URL_PROPERTY, own.baseUrl)
        val over = event(1, "2019-01-01", "2019-01-02")
        val ongoing = event(2, "2020-01-01", "2099-12-31")
        val upcoming = event(3, "2098-01-01", "2098-01-02")
        // in its last day: still going on, not over
        val endsToday = event(4, LocalDate.now().minusDays(2).toString(), LocalDate.now().toString())
        val fallbackId = Event.redBullRing().id
        // the default event is served too (not on the dashboard), so that loading it can succeed
        val fallback = event(fallbackId, "2020-01-01", "2099-12-31", onDashboard = false)
        // Traced cases: ongoing event 2 wins over all; without it, event 1 (over) beats event 3
        // (upcoming); event 4, ending today, counts as ongoing and beats event 1; event 3 alone is
        // chosen; with only the fallback, its own id comes back.
        listOf(
            listOf(upcoming, over, ongoing, fallback) to 2L,
            listOf(upcoming, over, fallback) to 1L,
            listOf(upcoming, over, endsToday, fallback) to 4L,
            listOf(upcoming, fallback) to 3L,
            listOf(fallback) to fallbackId,
        ).forEach { (events, expected) ->
            File(api, "events.json").writeText("""{"events":[${events.joinToString(",")}]}""")
            val vm = koin.get<HomeViewModel>()
            // reload = true makes each case fetch the rewritten events.json rather than reuse an
            // earlier result.
            vm.loadUpcomingEvent(reload = true)
            idleUntil { vm.event.value is Loaded }
            assertEquals(expected, (vm.event.value as Loaded).data.id)
        }
        own.stop()
    }

    @Test
    fun popupSeenWithinTheLast24HoursStaysHidden() {
        val repository = koin.get<PopupRepository>()
        val preferences = koin.get<PreferencesManager>()
        val now = Instant.now().epochSecond
        var previous: HomeViewModel? = null
        // Seen one hour ago gives no popup (null); seen 25 hours ago gives popup "701" again.
        listOf(now - 3600 to null, now - 25 * 3600 to "701").forEach { (seenAt, shownId) ->
            previous?.viewModelScope?.cancel()
            runBlocking { repository.updatePopup("701", "newsletter", seenAt) }
            // Reset for each case, because loadPopups clears it and the wait below depends on
            // that.
            preferences.showPopup = true
            val vm = koin.get<HomeViewModel>().also { previous = it }
            vm.loadPopups()
            // showPopup turning false marks the end of loadPopups.
            idleUntil { !preferences.showPopup }
            assertEquals(shownId, vm.popupStateFlow.value?.id)
        }
        // the entry older than 24 hours was dropped
        idleUntil { runBlocking { koin.get<PopupDao>().getAllSeenPopups().first() }.isEmpty() }
    }

    @Test
    fun aNewsletterSignUpThatCannotBeSentShowsTheErrorMessage() {
        // Started and then stopped, so its URL points at a port that no longer answers.
        val down = Backend(folder.root).start().also { it.stop() }
        System.setProperty(BACKEND_URL_PROPERTY, down.baseUrl)
        val newsletter = PopupNewsletter("form", "Thanks!", "Please try again later.", null, null, null)
        val vm = koin.get<HomeViewModel>()
        vm.onSubscribeForNewsletterClicked("fan@example.org", Popup("1", "newsletter", null, null, null, null, newsletter, null))
        // The text comes from the popup's PopupNewsletter error message, not from a fixed app
        // string.
        idleUntil { vm.snackbarMessage.value == "Please try again later." }
    }
}
