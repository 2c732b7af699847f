/*
 * Drives SplashScreenActivity under Robolectric and checks which screen it launches next.
 * nextStarted pops the next Intent the application recorded as started, so each check consumes one
 * launch. Without a link the splash waits on the main looper's clock, which the test moves forward
 * by hand, and then picks onboarding or main from PreferencesManager. With an ACTION_VIEW link it
 * forwards at once.
 */
package at.zaldano.android

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import at.zaldano.android.ui.onboarding.OnBoardingActivity
import at.zaldano.android.utils.PreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SplashScreenActivityTest : AppTest() {
    /**
     * Each call removes the Intent it returns from the shadow's queue, so the next call sees the
     * next launch, or null if there is none.
     */
    private fun nextStarted() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun afterThreeSecondsAFirstRunGoesToOnboardingAndAnOnboardedUserToMain() {
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java).setup().get()
        // setup alone starts nothing: the next screen waits for the delay.
        assertNull(nextStarted())
        // The paused main looper runs delayed posts only when its clock moves, so without idleFor
        // no launch would happen.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(OnBoardingActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)

        // Both flags are set through the PreferencesManager from Koin before the second splash is
        // built, so that instance treats the user as onboarded and already asked about push, and
        // goes to MainActivity.
        GlobalContext.get().get<PreferencesManager>().run {
            onBoardingEnabled = false
            askedForPushNotification = true
        }
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aLinkGoesStraightToMainWithTheSameDataAndLeavesNoSplashBehind() {
        val link = Uri.parse("app://news?event=101&news=1")
        // Unlike the first test, no looper time passes here: the MainActivity launch is already
        // queued right after setup, and it carries the incoming Uri unchanged.
        val splash = Robolectric.buildActivity(SplashScreenActivity::class.java, Intent(Intent.ACTION_VIEW, link)).setup().get()
        val started = nextStarted()
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertEquals(link, started.data)
        assertTrue(splash.isFinishing)
    }
}
