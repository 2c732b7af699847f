/*
 * Shows the loaded program list as a horizontally paged carousel and keeps the pager and the view
 * model's selected item in step both ways. A swipe reports the item on the new page through
 * updateProgramItemSelection. The selection observer then sets the toolbar star and moves the
 * pager to that item's index. The toolbar action calls updateFavoriteProgram. Both the toolbar's
 * up button and system back clear the selection before navigating up.
 */
package at.zaldano.android.ui.program

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentProgramCarouselBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.error.NotLoaded
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import at.zaldano.android.utils.extensions.viewBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProgramCarouselFragment : BaseFragment(R.layout.fragment_program_carousel) {

    private val vb by viewBinding(FragmentProgramCarouselBinding::bind)
    /**
     * Koin's sharedViewModel scopes this to the host activity, so the list and selection seen here
     * are the ones other fragments of that activity share.
     */
    private val vm: ProgramViewModel by sharedViewModel()
    private val args by navArgs<ProgramCarouselFragmentArgs>()

    /** The page callback of the list on show; it goes when another list replaces that one. */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.toolbar.run {
            setupToolbar(this)
            setNavigationOnClickListener {
                navigateBack()
            }
            title = args.toolbarLabel
            setOnActionClickListener {
                vm.updateFavoriteProgram()
            }
        }

        // Tied to viewLifecycleOwner, so the callback is removed with the view; it is enabled from
        // the start, so system back always takes the same path as the toolbar's up button.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateBack()
            }
        })

        setupObserver()
    }

    /**
     * The selection lives in the activity-scoped view model, so it is cleared here rather than
     * kept after this screen is left.
     */
    private fun navigateBack() {
        vm.updateProgramItemSelection(null)
        findNavController().navigateUp()
    }

    private fun setupObserver() {
        // Loading and NotLoaded change nothing, so a list already shown stays on screen while a
        // reload runs.
        vm.allOpenableProgramsLiveData.observe(viewLifecycleOwner) { programData ->
            when (programData) {
                is Failed -> {
                    vb.layoutEmptyState.root.makeVisibleIfTrue(true)
                }
                is Loaded -> {
                    showProgramItems(programData.data)
                }
                is Loading,
                NotLoaded -> Unit
            }
        }
        vm.selectedProgramItem.observe(viewLifecycleOwner) { programItem ->
            if (programItem != null) {
                // For example, a selected item whose isFavorite is true gets the filled star, and
                // after updateFavoriteProgram the published item has false and the plain star.
                val favIcon = when (programItem.isFavorite) {
                    true -> R.drawable.ic_star_filled
                    false -> R.drawable.ic_star
                }
                vb.toolbar.updateActionIcon(favIcon)
                // Null when no list has loaded yet, and then the pager is left where it is. Matched
                // by id, since a toggled favourite is published as a copy.
                val programIndex = vm.allOpenableProgramsLiveData.value?.data?.indexOfFirst { it.id == programItem.id }
                if (programIndex != null) {
                    vb.programViewPager.setCurrentItem(programIndex, false)
                }
            }
        }
    }

    /**
     * A null or empty list only shows the empty state; the previous adapter and callback stay in
     * place.
     */
    private fun showProgramItems(carouselItems: List<ProgramItem>?) {
        if (!carouselItems.isNullOrEmpty()) {
            val programPagerAdapter = ProgramPagerAdapter(carouselItems)
            // Removing the old callback first keeps one callback per pager, since a callback left
            // over would index its own older list with positions from the new one.
            pageChangeCallback?.let(vb.programViewPager::unregisterOnPageChangeCallback)
            vb.programViewPager.adapter = programPagerAdapter
            // The callback captures the same carouselItems the adapter shows, so a page position
            // always maps to the item on that page.
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    vm.updateProgramItemSelection(carouselItems[position])
                }
            }.also(vb.programViewPager::registerOnPageChangeCallback)
            vb.layoutEmptyState.root.makeVisibleIfTrue(false)
        } else {
            vb.layoutEmptyState.root.makeVisibleIfTrue(true)
        }
    }
}
