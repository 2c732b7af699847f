package at.zaldano.android

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.utils.PreferencesManager
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric

/**
 * Starts MainActivity with onboarding done, as the app does after the splash screen, then follows
 * [directions] from the start destination and returns the fragment shown.
 */
fun AppTest.openScreen(directions: NavDirections): Fragment {
    GlobalContext.get().get<PreferencesManager>().onBoardingEnabled = false
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    host.navController.navigate(directions)
    idleUntil { host.childFragmentManager.fragments.lastOrNull()?.view != null }
    return host.childFragmentManager.fragments.last()
}

/** The texts of the views with [id] in the rows [this] currently shows. */
fun RecyclerView.texts(id: Int): List<String> =
    (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

fun RecyclerView.row(text: String, id: Int): View =
    (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == text }
