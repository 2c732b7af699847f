package at.zaldano.android.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import at.zaldano.android.AppTest
import at.zaldano.android.MainActivity
import at.zaldano.android.R
import at.zaldano.android.utils.PreferencesManager
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration

/** Starts MainActivity as after onboarding and navigates with the app's [directions]. */
fun AppTest.openScreen(directions: NavDirections): MainActivity {
    GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    activity.navController.navigate(directions)
    return activity
}

val MainActivity.navController: NavController get() = findNavController(R.id.nav_host_fragment)

/** The fragment of type [F] the nav host shows (dialogs included), once its view exists. */
inline fun <reified F : Fragment> MainActivity.shown(): F? =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments
        .filterIsInstance<F>().firstOrNull { it.view != null }

/** idleUntil with the main looper's clock moving on, as debounce, delays and Compose frames need. */
fun AppTest.awaitUntil(condition: () -> Boolean) =
    idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); condition() }
