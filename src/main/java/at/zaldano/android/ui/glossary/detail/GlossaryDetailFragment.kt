/*
 * Puts a Compose screen inside a classic Fragment. onCreateView returns a ComposeView whose
 * content builds a GlossaryDetailItem from the arguments. It passes that item, the fragment's nav
 * controller and the Koin view model to GlossaryDetailScreen, under a Material theme with a white
 * background and primaryContainer.
 */
package at.zaldano.android.ui.glossary.detail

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
import at.zaldano.android.data.glossary.GlossaryDetailItem

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the glossary term's detail screen, built from the navigation arguments title, content and
 * imageUrl.
 */
class GlossaryDetailFragment : Fragment() {
    /**
     * Resolved lazily from Koin and scoped to this fragment, so it first exists when the screen
     * composes.
     */
    val vm: GlossaryDetailViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val context = requireContext()
        return ComposeView(context).apply {
            // Disposes the composition with the fragment's view lifecycle rather than when the
            // view is detached from the window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            // Content is set once here; the arguments and the nav controller are read when it
            // composes.
            setContent {
                MaterialTheme(
                    colorScheme =
                        MaterialTheme.colorScheme.copy(
                            primaryContainer = colorResource(R.color.white),
                            background = colorResource(R.color.white),
                        ),
                ) {
                    // A missing argument becomes a null field of the item, not an error.
                    GlossaryDetailScreen(
                        glossaryDetailItem = GlossaryDetailItem(
                            title = arguments?.getString("title"),
                            content = arguments?.getString("content"),
                            imageUrl = arguments?.getString("imageUrl"),
                        ),
                        navController = findNavController(),
                        glossaryDetailViewModel = vm,
                    )
                }
            }
        }
    }
}
