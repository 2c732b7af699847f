/*
 * Hosts the notifications screen by returning a ComposeView that renders NotificationsScreen with
 * the fragment's view model and a navigation controller found through the view tree.
 */
package at.zaldano.android.ui.more.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotificationsFragment : Fragment() {

    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    val vm by viewModel<NotificationsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the fragment's view lifecycle, not to the view detaching.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                // Here this is the ComposeView, so the lookup searches its view ancestors for a
                // navigation host.
                val navController = this.findNavController()
                NotificationsScreen(
                    notificationsViewModel = vm,
                    navController = navController,
                )
            }
        }
    }
}
