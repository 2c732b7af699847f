package at.zaldano.android.ui.more

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.utils.PreferencesManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenderio.toolkit.kotlin.UI.simplerv.simpleAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Opens the More tab of MainActivity as a user does; shared by the More and notification tests. */
abstract class MoreTabTest : AppTest() {
    lateinit var activity: MainActivity

    fun titles(list: Int): List<String> = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() }

    private fun rows(list: Int) = activity.findViewById<RecyclerView>(list)?.children?.toList().orEmpty()

    fun tap(list: Int, title: String) = rows(list).first { it.findViewById<TextView>(R.id.tv_title)?.text == title }.performClick()

    fun openMoreTab() {
        GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.nav_graph_more
        idleUntil { titles(R.id.rv_more_links).size == 5 }
    }

    fun openSubMenu(title: String) {
        tap(R.id.rv_more_links, title)
        idleUntil { titles(R.id.rv_others).isNotEmpty() }
    }
}

class MoreFragmentTest : MoreTabTest() {

    @Test
    fun moreTabShowsTilesAndRowsAndARowWithChildrenOpensItsSubMenu() {
        openMoreTab()
        val list = activity.findViewById<RecyclerView>(R.id.rv_more_links)
        assertEquals(listOf("Tickets", "Arrival", "Contact", "Venue & services", "Legal"), titles(R.id.rv_more_links))
        assertEquals(listOf(true, true, false), list.simpleAdapter!!.currentList.take(3).map { it is FeaturedMoreItem })

        tap(R.id.rv_more_links, "Contact")
        val navController = activity.findViewById<View>(R.id.nav_host_fragment).findNavController()
        assertEquals(R.id.genericWebViewFragment, navController.currentDestination?.id)
        assertEquals("${backend.baseUrl}pages/article.html?link=contact", navController.currentBackStackEntry?.arguments?.getString("webview_url"))
        navController.navigateUp()
        idleUntil { titles(R.id.rv_more_links).size == 5 }

        openSubMenu("Legal")
        assertEquals(listOf("Notifications", "Imprint", "Privacy policy", "Terms of use", "Licences"), titles(R.id.rv_others))
        assertEquals("v7.5.0 (102)", activity.findViewById<TextView>(R.id.tvVersionName).text)

        tap(R.id.rv_others, "Licences")
        val licences = shadowOf(activity).nextStartedActivity
        assertEquals(OssLicensesMenuActivity::class.java.name, licences.component?.className)
        assertEquals("Licences", Robolectric.buildActivity(OssLicensesMenuActivity::class.java, licences).setup().get().title)
    }

    @Test
    fun theNotificationEntryGoesFirstIntoTheLastRowWithChildrenOnly() {
        openMoreTab()
        val rows = activity.findViewById<RecyclerView>(R.id.rv_more_links).simpleAdapter!!.currentList.filterIsInstance<MoreItem>()
        assertEquals(
            listOf(null, null, null, listOf("Accessibility", "Lost and found"), listOf("Notifications", "Imprint", "Privacy policy", "Terms of use")),
            rows.map { row -> row.childLink?.map { it.title } },
        )

        openSubMenu("Venue & services")
        assertEquals(listOf("Accessibility", "Lost and found", "Licences"), titles(R.id.rv_others))
    }
}
