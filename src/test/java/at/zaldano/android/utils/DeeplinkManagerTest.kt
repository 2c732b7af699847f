/*
 * Checks deep-link routing at app start. The launch helper builds MainActivity with the link as
 * intent data and drains the main looper so pending navigation runs. It then hands back the
 * NavHostFragment's controller, so each test can read the destination and its arguments.
 */
package at.zaldano.android.utils

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class DeeplinkManagerTest : AppTest() {

    private fun launch(link: String): NavController {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).setData(Uri.parse(link))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(getMainLooper()).idle()
        return (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    }

    @Test
    fun aProgrammeLinkOpensTheProgrammeOfItsEvent() {
        val navController = launch("app://programchange?event=101")
        assertEquals(R.id.programFragment, navController.currentDestination?.id)
        // The event query value 101 must arrive as a Long argument named eventId.
        assertEquals(101L, navController.currentBackStackEntry?.arguments?.getLong("eventId"))
    }

    @Test
    fun aLinkToAnUnknownHostLeavesHome() {
        // A host the app does not handle leaves the start destination in place.
        assertEquals(R.id.homeFragment, launch("app://tickets?event=101").currentDestination?.id)
    }
}
