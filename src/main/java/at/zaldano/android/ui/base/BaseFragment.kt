/*
 * Base fragment taking its layout in the constructor; setupToolbar insets the toolbar for
 * edge-to-edge, makes it the action bar and makes navigation pop back.
 */
package at.zaldano.android.ui.base

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import at.zaldano.android.utils.extensions.addMarginsForEdgeToEdge

abstract class BaseFragment(layout: Int) : Fragment(layout) {

    /**
     * Requires an AppCompatActivity host, otherwise the cast throws ClassCastException.
     */
    fun setupToolbar(toolbar: Toolbar) {
        requireActivity().addMarginsForEdgeToEdge {
            toolbar
        }
        (requireActivity() as AppCompatActivity).setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
    }
}
