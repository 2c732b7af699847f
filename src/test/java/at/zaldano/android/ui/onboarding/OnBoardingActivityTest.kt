/*
 * Walks through the onboarding pages by tapping next and skip, and checks what each choice writes
 * to the PreferencesManager taken from Koin. Next on the push page requests POST_NOTIFICATIONS,
 * and the test feeds a grant back by hand, which turns on the three subscriptions. Skipping the
 * map page requests nothing, and the last next enables analytics, ends onboarding and starts
 * MainActivity.
 */
package at.zaldano.android.ui.onboarding

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper.getMainLooper
import android.view.View
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.utils.PreferencesManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class OnBoardingActivityTest : AppTest() {

    @Test
    fun thePagesSaveTheChoicesAndTheLastOneOpensMain() {
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        val prefs = GlobalContext.get().get<PreferencesManager>()
        fun tap(button: Int) {
            activity.findViewById<View>(button).performClick()
            // The main looper is idled after each click, so any posted page change runs before the
            // next tap.
            shadowOf(getMainLooper()).idle()
        }

        tap(R.id.btn_next) // events
        tap(R.id.btn_next) // news
        tap(R.id.btn_next) // push: confirm asks for the permission
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(POST_NOTIFICATIONS), request.requestedPermissions)
        assertTrue(prefs.askedForPushNotification)
        // Robolectric does not answer permission requests by itself, so the grant is passed to
        // onRequestPermissionsResult directly.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertTrue(prefs.programSubscriber && prefs.pitRadioSubscriber && prefs.newsSubscriber)

        tap(R.id.btn_skip) // map: rejected, no location request
        // The last request is still the notification one, which shows that the skipped map page
        // requested no permission.
        assertEquals(request, shadowOf(activity).lastRequestedPermission)
        // Onboarding stays enabled until the final page is confirmed.
        assertTrue(prefs.onBoardingEnabled)
        tap(R.id.btn_next) // tracking: consent given, the end
        assertTrue(prefs.analyticsEnabled)
        assertFalse(prefs.onBoardingEnabled)
        assertEquals(MainActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
