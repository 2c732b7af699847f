/*
 * Hosts the glossary Compose UI inside a Fragment. onCreateView returns a ComposeView that wraps
 * GlossaryScreen in a MaterialTheme. That theme's colors are the current scheme with
 * primaryContainer and background set to white. GlossaryScreen receives the navigation argument, a
 * NavController and the fragment's view model.
 */
package at.zaldano.android.ui.glossary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import at.zaldano.android.R

import org.koin.androidx.viewmodel.ext.android.viewModel

class GlossaryFragment : Fragment() {
    /**
     * Resolved lazily by Koin with this fragment as owner, so it lives longer than the fragment's
     * view.
     */
    val vm: GlossaryViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Ties disposal to the fragment's view lifecycle, so the composition ends with
            // onDestroyView rather than when the view detaches.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MaterialTheme(
                    colorScheme =
                        MaterialTheme.colorScheme.copy(
                            primaryContainer = colorResource(R.color.white),
                            background = colorResource(R.color.white),
                        ),
                ) {
                    // url is null when there are no arguments or no "url" key.
                    // findNavController is the View extension on this ComposeView.
                    GlossaryScreen(
                        url = arguments?.getString("url"),
                        navController = findNavController(),
                        glossaryViewModel = vm,
                    )
                }
            }
        }
    }
}
