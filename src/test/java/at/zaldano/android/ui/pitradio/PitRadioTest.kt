/*
 * Checks the pit radio in two ways. First, a deep link into MainActivity, after which the test
 * reads the category chips and the HTML handed to the WebView. Second, PitRadioViewModel taken
 * directly from Koin, where choosing and then unchoosing a category changes which entries the
 * rendered HTML contains. Both tests use event 101 and the same four entry titles.
 */
package at.zaldano.android.ui.pitradio

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.ui.news.FilterItem
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.error.Loaded
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class PitRadioTest : AppTest() {
    /**
     * The order matters: it matches the boolean list asserted after Track is chosen.
     */
    private val titles = listOf("Track inspection done", "Teams are arriving", "New asphalt in turn 3", "Interview with the team boss")

    @Test
    fun theDeepLinkOpensThePitRadioWithCategoryChipsAndAllEntriesInTheWebView() {
        // Set through Koin's PreferencesManager before the activity is built.
        GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("app://pitradio?event=101"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val navHost = activity.supportFragmentManager.fragments.first { it is NavHostFragment } as NavHostFragment
        // The pit radio link should end on pitRadioFragment.
        idleUntil { navHost.navController.currentDestination?.id == R.id.pitRadioFragment }
        val root = navHost.childFragmentManager.primaryNavigationFragment!!.requireView()

        val chipList = root.findViewById<RecyclerView>(R.id.rv_category)
        // There are three chips: All and two categories, with All checked at first.
        idleUntil { chipList.childCount == 3 }
        val chips = (0 until 3).map { chipList.getChildAt(it).findViewById<Chip>(R.id.chip) }
        assertEquals(listOf("All", "Track", "Paddock"), chips.map { it.text.toString() })
        assertEquals(listOf(true, false, false), chips.map { it.isChecked })

        // Assigned inside the idleUntil condition, so it holds the HTML seen when the condition
        // became true.
        var html = ""
        idleUntil {
            // The WebView sits in a row of rvPitRadioLoading and is absent until that row is
            // bound, which is why the safe calls are there.
            val webView = root.findViewById<RecyclerView>(R.id.rvPitRadioLoading).findViewById<WebView>(R.id.wv_pit_radio)
            // lastLoadDataWithBaseURL records the data passed to loadDataWithBaseURL; while it is
            // null the result is an empty string, and the wait goes on.
            html = webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }.orEmpty()
            html.isNotEmpty()
        }
        titles.forEach { assertTrue(it, html.contains(it)) }
        assertTrue(html.contains("The circuit is ready for the weekend."))
    }

    @Test
    fun choosingACategoryRendersOnlyItsEntriesAndUnchoosingItRendersAllAgain() {
        val vm = GlobalContext.get().get<PitRadioViewModel>()
        // Loads the pit radio of event 101, with null as the first argument.
        vm.loadPitRadio(null, 101)
        idleUntil { vm.categories.value is Loaded }
        // single() requires exactly one rendered entry, and that entry carries the whole HTML.
        fun html() = (vm.pitRadioInfos.value as Loaded).data.single().html
        val track = vm.categories.value!!.data!!.first { it.category == "Track" }

        // The selection is passed as a copy with selected set to the wanted state, not by changing
        // the item taken from the list.
        vm.updateSelection(track.copy(selected = true))
        assertEquals(listOf(false, true, false), vm.categories.value!!.data!!.map { it.selected })
        // With Track chosen, the second title is missing from the HTML and the other three remain.
        assertEquals(listOf(true, false, true, true), titles.map { html().contains(it) })

        vm.updateSelection(track.copy(selected = false))
        // Unchoosing the only chosen category falls back to All, which becomes the single selected
        // chip, and every title shows again.
        assertEquals(FilterItem.CATEGORY_ID_ALL, vm.categories.value!!.data!!.single { it.selected }.categoryId)
        assertTrue(titles.all { html().contains(it) })
    }
}
