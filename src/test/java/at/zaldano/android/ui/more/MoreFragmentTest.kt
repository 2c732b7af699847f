/*
 * Robolectric tests of the More tab, opened through MainActivity's bottom navigation as a user
 * would. MoreTabTest holds the shared steps: it turns onboarding off, launches, selects the tab,
 * waits for the link rows, and reads or taps rows by title in the links list and the sub menu
 * list. MoreFragmentTest checks tiles and rows, a web-view destination with its URL, the Legal sub
 * menu with the version name, the licences screen, where the Notifications entry is placed, and
 * links with no child rows loading through the view model alone.
 */
package at.zaldano.android.ui.more

import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.di.BACKEND_URL_PROPERTY
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.PreferencesManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenderio.toolkit.kotlin.UI.simplerv.simpleAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Backend
import java.io.File
import java.nio.file.Files
import kotlin.coroutines.ContinuationInterceptor

/** Opens the More tab of MainActivity as a user does (on a phone tall enough for all rows). */
@Config(qualifiers = "h640dp")
abstract class MoreTabTest : AppTest() {
    /**
     * Set by openMoreTab; every helper below reads it, so that must run first.
     */
    lateinit var activity: MainActivity

    /**
     * Compose's main dispatcher outlives a test: work it had posted when Robolectric cleared the main
     * looper would never run, and it would post nothing again; so that work is forgotten.
     */
    @Before @After
    fun forgetComposeWorkOfTheLastTest() {
        // The interceptor of Compose's shared Main context is the AndroidUiDispatcher instance
        // whose private state is reset below.
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        // Reads private fields by name through reflection, so a rename inside Compose makes this
        // throw.
        fun field(name: String) = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }
        // With both flags false, the dispatcher schedules itself again the next time work is
        // posted.
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { field(it).setBoolean(dispatcher, false) }
        // Drops the tasks queued while the looper was cleared, so none of them runs later.
        listOf("toRunTrampolined", "toRunOnFrame").forEach { (field(it).get(dispatcher) as MutableCollection<*>).clear() }
    }

    /**
     * Rows without a tv_title, such as tiles of another layout, are skipped. Only laid-out rows
     * count, hence the tall screen.
     */
    fun titles(list: Int): List<String> = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    /**
     * Empty, not a failure, while the list is not on screen yet, which lets idleUntil poll it.
     */
    private fun rows(list: Int) = activity.findViewById<RecyclerView>(list)?.children?.toList().orEmpty()

    /**
     * Clicks the first laid-out row whose title matches; first throws if none does.
     */
    fun tap(list: Int, title: String) = rows(list).first { it.findViewById<TextView>(R.id.tv_title)?.text == title }.performClick()

    fun openMoreTab() {
        // Set before the activity is built, so it is in place when the activity starts.
        GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_graph_more
        // The Legal row comes last, so its presence means the links have loaded.
        idleUntil { "Legal" in titles(R.id.rv_more_links) }
    }

    fun openSubMenu(title: String) {
        tap(R.id.rv_more_links, title)
        // Waits for the sub menu list to show rows.
        idleUntil { titles(R.id.rv_others).isNotEmpty() }
    }
}

class MoreFragmentTest : MoreTabTest() {

    @Test
    fun moreTabShowsTilesAndRowsAndARowWithChildrenOpensItsSubMenu() {
        openMoreTab()
        val list = activity.findViewById<RecyclerView>(R.id.rv_more_links)
        assertEquals(listOf("Tickets", "Arrival", "Contact", "Venue & services", "Legal"), titles(R.id.rv_more_links))
        // The first two items are FeaturedMoreItem tiles and the third is a plain row.
        assertEquals(listOf(true, true, false), list.simpleAdapter!!.currentList.take(3).map { it is FeaturedMoreItem })

        tap(R.id.rv_more_links, "Contact")
        val navController = activity.findViewById<View>(R.id.nav_host_fragment).findNavController()
        assertEquals(R.id.genericWebViewFragment, navController.currentDestination?.id)
        // The destination receives the row's web-view URL as its webview_url argument.
        assertEquals("${backend.baseUrl}pages/article.html?link=contact", navController.currentBackStackEntry?.arguments?.getString("webview_url"))
        navController.navigateUp()
        // Navigating up brings the More list back, and this waits until it is shown again.
        idleUntil { "Legal" in titles(R.id.rv_more_links) }

        openSubMenu("Legal")
        // Licences is added after the row's own children.
        assertEquals(listOf("Notifications", "Imprint", "Privacy policy", "Terms of use", "Licences"), titles(R.id.rv_others))
        assertEquals("v7.5.0 (102)", activity.findViewById<TextView>(R.id.tvVersionName).text)

        tap(R.id.rv_others, "Licences")
        val licences = shadowOf(activity).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component?.className)
        // The licences activity is launched from the captured intent to check the title it sets.
        assertEquals("Licences", Robolectric.buildActivity(OssLicensesMenuActivity::class.java, licences).setup().get().title)
    }

    @Test
    fun theNotificationEntryGoesFirstIntoTheLastRowWithChildrenOnly() {
        openMoreTab()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_more_links).simpleAdapter!!.currentList.filterIsInstance<MoreItem>()
        // Only the last row with children, Legal, gains Notifications at its front; Venue &
        // services keeps its two children unchanged.
        assertEquals(
            listOf(null, null, null, listOf("Accessibility", "Lost and found"), listOf("Notifications", "Imprint", "Privacy policy", "Terms of use")),
            rows.map { row -> row.childLink?.map { it.title } },
        )

        openSubMenu("Venue & services")
        // Licences is added to this sub menu too, while Notifications is not.
        assertEquals(listOf("Accessibility", "Lost and found", "Licences"), titles(R.id.rv_others))
    }

    @Test
    fun linksWithoutAnyRowWithChildrenStillLoad() {
        val folder = Files.createTempDirectory("links").toFile()
        // A single link with no child rows at all.
        File(folder, "wp-json/loop-redbull/v1").apply { mkdirs() }.resolve("links.json")
            .writeText("""[{"is_featured": false, "title": "Contact", "url": "u", "webview_url": "u"}]""")
        val own = Backend(folder).start()
        System.setProperty(BACKEND_URL_PROPERTY, own.baseUrl)
        val vm = GlobalContext.get().get<MoreFragmentViewModel>()
        // Also stops on Failed, so a failed load fails at the assertion rather than the wait
        // timing out.
        idleUntil { vm.moreItems.value.let { it is Loaded || it is Failed } }
        // With Failed, data would be null, the !! would throw, and the test would fail.
        assertEquals(listOf("Contact"), vm.moreItems.value!!.data!!.filterIsInstance<MoreItem>().map { it.title })
        own.stop()
        folder.deleteRecursively()
    }
}
