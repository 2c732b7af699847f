package at.zaldano.android.ui

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import at.zaldano.android.AppTest

/** Opens the screen [directions] lead to and returns its fragment of type [F] once shown. */
inline fun <reified F : Fragment> AppTest.openFragment(directions: NavDirections): F =
    openScreen(directions).let { activity -> idleUntil { activity.shown<F>() != null }; activity.shown<F>()!! }

/** The texts of the views with [id] in the rows [this] currently shows. */
fun RecyclerView.texts(id: Int): List<String> =
    (0 until childCount).mapNotNull { getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

/** The row whose view with [id] shows [text]. */
fun RecyclerView.row(text: String, id: Int): View =
    (0 until childCount).map { getChildAt(it) }.first { it.findViewById<TextView>(id)?.text?.toString() == text }
