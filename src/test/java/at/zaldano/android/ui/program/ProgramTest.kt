/*
 * Exercises the programme screens of MainActivity: the list with day and location chips and
 * search, and the carousel reached from a row or a deep link. It also covers the empty state for a
 * programme URL that cannot be loaded, date parsing in LocalizationHelper, the favourite dialog,
 * and favourites stored through ProgramRepository. The helpers look up the nav host's current
 * fragment and the ViewPager2 page on show every time, so each lookup follows whatever destination
 * is current. A test must assign activity, through open or directly, before any helper reads it.
 */
package at.zaldano.android.ui.program

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.data.database.MainAppDatabase
import at.zaldano.android.data.program.LocalFavoriteProgram
import at.zaldano.android.data.program.ProgramRepository
import at.zaldano.android.utils.DialogHelper
import at.zaldano.android.utils.LocalizationHelper
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.PushManager
import com.google.android.material.chip.Chip
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import java.time.Duration

class ProgramTest : AppTest() {
    /**
     * A getter, so it reads the Koin context that is current at each access.
     */
    private val koin get() = GlobalContext.get()
    /**
     * Assigned by open or by a test directly; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    private fun open(link: String) {
        koin.get<PreferencesManager>().onBoardingEnabled = false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * A getter, so it is looked up again after each navigation.
     */
    private val navHost get() = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
    /**
     * The !! throws while no destination fragment is primary.
     */
    private val fragment: Fragment get() = navHost.childFragmentManager.primaryNavigationFragment!!
    /**
     * The view type is inferred from the caller, and a wrong type fails with ClassCastException
     * where the result is used.
     */
    private fun <T : android.view.View> view(id: Int): T = fragment.requireView().findViewById(id)

    /**
     * Only the children currently laid out are returned, in display order.
     */
    private fun chips(id: Int) = view<RecyclerView>(id).let { rv -> (0 until rv.childCount).map { rv.getChildAt(it).findViewById<Chip>(R.id.chip) } }

    /** The rows of the programme page on show. */
    private fun rows(): List<ProgramItem> {
        val pager = view<ViewPager2>(R.id.programViewPager)
        // ViewPager2 keeps its pages in an inner RecyclerView at child 0; while the current page
        // has no view holder, rows returns an empty list rather than failing.
        val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem) ?: return emptyList()
        val list = page.itemView.findViewById<RecyclerView>(R.id.rv_program)
        // Only ProgramItem rows are kept, so any other row types in the list are dropped.
        return (list.adapter as SimpleRvAdapter).currentList.filterIsInstance<ProgramItem>()
    }

    private fun row(id: String) = view<ViewPager2>(R.id.programViewPager).let { pager ->
        val list = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView.findViewById<RecyclerView>(R.id.rv_program)
        // The index comes from rows(); for an unknown id indexOfFirst gives -1, no holder exists
        // at that position, and the !! throws.
        list.findViewHolderForAdapterPosition(rows().indexOfFirst { it.id == id })!!.itemView
    }

    /**
     * Waits until the rows on show are exactly these ids, in this order.
     */
    private fun showsRows(vararg ids: String) = idleUntil { rows().map { it.id } == ids.toList() }

    @Test
    fun daysLocationsAndSearchFilterTheProgrammeAndARowWithUrlOpensTheCarousel() {
        open("app://programchange?event=101")
        // There are three day chips, with the first checked, and that first day shows p1 and p2.
        idleUntil { chips(R.id.rv_program_date_chips).size == 3 }
        val days = chips(R.id.rv_program_date_chips)
        assertEquals(listOf(true, false, false), days.map { it.isChecked })
        showsRows("p1", "p2")
        assertEquals("10:00 - 11:00", row("p1").findViewById<TextView>(R.id.tv_program_time).text.toString())

        // location chip first, then a popup of the locations
        chips(R.id.rv_sub_program_chips).first().performClick()
        // Returns the popup that the location chip has just shown.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // Titles are trimmed before the comparison, so padding around the location name does not
        // matter.
        val fanZone = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title.toString().trim() == "Fan zone" }
        // The choice is delivered through the listener recorded on the shadow, as a tap on the
        // menu item would do.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(fanZone)
        showsRows("p2")

        // Moving to the second day keeps Fan zone: this day shows p4 and p5, while without the
        // location filter it shows p3, p4 and p5, as the next test asserts.
        days[1].performClick()
        showsRows("p4", "p5")
        assertEquals(listOf(false, true, false), chips(R.id.rv_program_date_chips).map { it.isChecked })
        val cancelled = row("p4").findViewById<TextView>(R.id.tv_program_title)
        // p4's title is drawn with the strike-through paint flag, and the next test calls p4
        // cancelled.
        assertTrue(cancelled.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)

        // Setting the search text is enough to filter the rows; no submit is sent.
        view<android.view.View>(R.id.sv_program).findViewById<EditText>(R.id.et_search).setText("concert")
        showsRows("p5")

        // p5 is a row with a URL, so the tap opens the carousel.
        row("p5").performClick()
        idleUntil { navHost.navController.currentDestination?.id == R.id.programCarouselFragment }
        // The carousel opens with p5 at page index 2.
        idleUntil { fragment.view?.findViewById<ViewPager2>(R.id.programViewPager)?.currentItem == 2 }

        // the toolbar star saves the programme on show as a favourite and the carousel stays on it
        view<android.view.View>(R.id.toolbar).findViewById<android.view.View>(R.id.ivAction).performClick()
        // Waits until the selected programme item reports isFavorite.
        idleUntil { activity.getViewModel<ProgramViewModel>().selectedProgramItem.value?.isFavorite == true }
        // Saving the favourite leaves the carousel on the same page.
        assertEquals(2, view<ViewPager2>(R.id.programViewPager).currentItem)
        // The favourite is registered at the backend under the device id and p5.
        assertTrue((koin.get<PushManager>().deviceId to "p5") in backend.programRegistrations)
        // It is also stored as a LocalFavoriteProgram for event 101; the DAO is queried inside
        // runBlocking.
        assertEquals(listOf(LocalFavoriteProgram("p5", 101)), runBlocking { koin.get<MainAppDatabase>().programDao().getByEventId(101) })
    }

    @Test
    fun aRowWithoutUrlOpensNothingInARowReusedFromOneWithUrl() {
        open("app://programchange?event=101")
        idleUntil { chips(R.id.rv_program_date_chips).size == 3 }
        // On the second day without a location filter the rows are p3, p4 and p5.
        chips(R.id.rv_program_date_chips)[1].performClick()
        showsRows("p3", "p4", "p5")
        fun search(text: String, row: String) {
            view<android.view.View>(R.id.sv_program).findViewById<EditText>(R.id.et_search).setText(text)
            showsRows(row)
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // the removed rows' animations
        }
        // The order of these three searches is what places p4 in the row view that p5 used before,
        // so anything left from p5's binding would show up on the click below.
        search("concert", "p5")
        search("qualifying", "p3")
        search("stunt", "p4") // cancelled, without url, in the row that showed p5
        row("p4").performClick()
        // Idling lets any navigation the click posted run before the destination is read.
        shadowOf(getMainLooper()).idle()
        // The app is still on the programme list, so the row without a URL opened nothing.
        assertEquals(R.id.programFragment, navHost.navController.currentDestination?.id)
    }

    @Test
    fun theDeepLinkOpensThatProgrammeInTheCarousel() {
        // With a program parameter, the link goes straight to the carousel for p3.
        open("app://programchange?event=101&program=p3")
        idleUntil { navHost.navController.currentDestination?.id == R.id.programCarouselFragment }
        // The carousel holds a single page, the linked programme.
        idleUntil { view<ViewPager2>(R.id.programViewPager).adapter?.itemCount == 1 }
        val webView = view<android.view.View>(R.id.programViewPager).findViewById<android.webkit.WebView>(R.id.webview)
        // endsWith keeps the check independent of the backend base URL.
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("pages/article.html?program=p3"))
    }

    @Test
    fun aProgrammeThatCannotBeLoadedShowsTheEmptyState() {
        koin.get<PreferencesManager>().onBoardingEnabled = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // There is no deep link here: the activity starts plainly and then navigates to a
        // programme URL under the backend that the test expects to fail to load.
        navHost.navController.navigate(NavGraphDirections.openProgramFragment("${backend.baseUrl}missing", 101))
        // Collects the text of every TextView under a view, depth first, so the empty-state string
        // is found wherever it is placed.
        fun texts(v: android.view.View): List<String> = when (v) {
            is TextView -> listOf(v.text.toString())
            is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else -> emptyList()
        }
        // While fragment.view is null, for example during navigation, it counts as having no texts
        // and the wait goes on.
        idleUntil { activity.getString(R.string.content_empty_program) in (fragment.view?.let(::texts) ?: emptyList()) }
    }

    @Test
    fun aProgrammeTimeWithoutHoursStartsAtMidnightAtTheTrack() {
        // A date without a time parses to midnight in GMT+2; a date with hours and minutes parses
        // to that time in the same offset.
        assertEquals(ZonedDateTime.of(2030, 7, 2, 0, 0, 0, 0, ZoneId.of("GMT+2")), LocalizationHelper.getLocalizedDateTime("2030-07-02"))
        assertEquals(ZonedDateTime.of(2030, 7, 2, 9, 30, 0, 0, ZoneId.of("GMT+2")), LocalizationHelper.getLocalizedDateTime("2030-07-02 09:30"))
    }

    @Test
    fun theFavouriteDialogReportsItsClosingOnce() {
        koin.get<PreferencesManager>().onBoardingEnabled = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var closed = 0
        // The trailing lambda is the close callback that the counter counts.
        DialogHelper.showDialog(activity, "Favourite", "Saved") { closed++ }
        // The cast requires the shown dialog to be an androidx AlertDialog; the test then clicks
        // its positive button.
        ShadowDialog.getLatestDialog().let { it as androidx.appcompat.app.AlertDialog }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(getMainLooper()).idle()
        // One close must report exactly once.
        assertEquals(1, closed)
    }

    @Test
    fun aFavouriteIsStoredInRoomAndRegisteredAtTheBackendUntilItIsRemoved() = runBlocking {
        // runBlocking wraps the whole body so the repository and DAO calls can run in sequence.
        val repository = koin.get<ProgramRepository>()
        val dao = koin.get<MainAppDatabase>().programDao()
        val user = koin.get<PushManager>().deviceId

        // Adding p7 writes the Room row, registers p7 at the backend under the device id, and
        // marks it as a favourite in the event's programme.
        repository.updateFavorite(101, "p7", true)
        assertEquals(listOf(LocalFavoriteProgram("p7", 101)), dao.getByEventId(101))
        assertTrue((user to "p7") in backend.programRegistrations)
        // The programme loaded for event 101 reports the stored favourite through its favourite
        // flag.
        assertEquals(listOf("p7"), repository.getEventProgram(101, null).program!!.filter { it.favourite }.map { it.id })

        // Removing p7 undoes all three: the Room row, the backend registration and the flag.
        repository.updateFavorite(101, "p7", false)
        assertTrue(dao.getByEventId(101).isEmpty())
        assertFalse((user to "p7") in backend.programRegistrations)
        assertTrue(repository.getEventProgram(101, null).program!!.none { it.favourite })
    }
}
