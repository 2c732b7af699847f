/*
 * Shows an event program as a row of date chips above a horizontal pager of item lists, with
 * category sub-chips and a search field. The shared view model's LiveData drives everything:
 * observers push program items, dates, filter categories and the selected item into the three
 * adapters, the toolbar and navigation. User input (date chip tap, page swipe, search text,
 * category chip, item tap, favorite toggle) goes back into the view model, which republishes state
 * to the same observers. The adapters are fragment properties, so they outlive view recreation,
 * but their callbacks reach `vb` and so rely on a live view.
 */
package at.zaldano.android.ui.program

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentProgramBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.DIFF_CALLBACK
import at.zaldano.android.utils.DialogHelper
import at.zaldano.android.utils.PreferencesManager
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.error.NotLoaded
import at.zaldano.android.utils.extensions.makeVisibleIfTrue
import at.zaldano.android.utils.extensions.viewBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.addViewHolderFactory
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProgramFragment : BaseFragment(R.layout.fragment_program) {
    private val vb: FragmentProgramBinding by viewBinding(FragmentProgramBinding::bind)
    /**
     * Scoped to the activity, so loaded program state is shared and survives this fragment being
     * recreated.
     */
    private val vm by sharedViewModel<ProgramViewModel>()
    private val args: ProgramFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than per view, so returning from the back stack
        // does not reload.
        vm.loadProgram(args.eventId, args.url, args.programId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(vb.toolbar)

        vb.toolbar.setNavigationOnClickListener {
            navigateBack()
        }

        vb.toolbar.setOnActionClickListener {
            vb.svProgram.makeVisible()
            vb.svProgram.focusAndShowKeyboard()
        }
        // Bound to the view lifecycle, so the callback is removed with the view; system back then
        // follows the same rule as the toolbar arrow.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )

        vb.rvProgramDateChips.setAdapter(dateChipAdapter)
        vb.rvSubProgramChips.setAdapter(subChipAdapter)
        vb.programViewPager.adapter = programListPagerAdapter
        vb.svProgram.onTextChanged = { text -> vm.filter(text.toString()) }
        // Pages are assumed to be in the same order as `programDates`, so swiping to page i
        // filters by the i-th date.
        vb.programViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                vm.programDates.value?.data?.run {
                    // Guards `get(position)`, which would throw on an empty date list.
                    if (isNotEmpty()) {
                        vm.filter(get(position))
                    }
                }
            }
        })
        setupObserver()
    }

    private fun navigateBack() {
        // When a `programId` argument was supplied, back jumps to the home graph instead of
        // popping the back stack.
        if (args.programId != null) {
            findNavController().navigate(R.id.nav_graph_home)
        } else {
            findNavController().navigateUp()
        }
    }

    private fun setupObserver() {
        with(vm.programItems) {
            observe(viewLifecycleOwner) { programItems ->
                vm.programDates.value?.data?.firstOrNull { it.selected }?.let {
                    // Posted to the pager's queue, so it runs after work already pending on the
                    // main thread; only the page of the currently selected date receives the
                    // items.
                    vb.programViewPager.post {
                        programListPagerAdapter.setProgramItemsForFilter(
                            it,
                            programItems
                        )
                    }
                }
                // The search field is shown only while items are loaded and hidden in every other
                // state.
                vb.svProgram.makeVisibleIfTrue(programItems is Loaded)
                when (programItems) {
                    is Loaded -> {
                        // An empty loaded list skips this block, so the title and the loading
                        // indicator stay as they were.
                        if (programItems.data.firstOrNull() is ProgramItem) {
                            val item = programItems.data.firstOrNull() as ProgramItem
                            item.eventProgramTitle?.let {
                                vb.toolbar.setMainTitle(it)
                            }
                            vb.loadingIndicator.makeVisibleIfTrue(false)
                        }
                    }
                    is Loading -> {
                        vb.loadingIndicator.makeVisibleIfTrue(true)
                    }
                    is Failed -> {
                        vb.loadingIndicator.makeVisibleIfTrue(false)
                        programListPagerAdapter.showEmptyState()
                    }
                    NotLoaded -> {
                        programListPagerAdapter.clear()
                    }
                }
            }
        }

        with(vm.programDates) {
            observe(viewLifecycleOwner) { loadableProgramDates ->
                when (loadableProgramDates) {
                    is Loaded -> {
                        // Copies, because the view model flips selected on the same items: the
                        // adapter's old list then keeps the old flags and the changed chips rebind.
                        dateChipAdapter.submitList(loadableProgramDates.data.map { it.copy() })
                        // With dates [Mon, Tue(selected), Wed] this jumps without animation to
                        // page 1; no selected date gives index -1.
                        vb.programViewPager.setCurrentItem(
                            loadableProgramDates.data.indexOfFirst { it.selected },
                            false
                        )
                        // Placeholder pages are created only on the first dates emission, so later
                        // selection flips do not reset the pages.
                        if (!programListPagerAdapter.isInit()) {
                            programListPagerAdapter.showLoading(loadableProgramDates.data)
                        }
                    }
                    else -> {
                    }
                }
            }
        }
        with(vm.filter) {
            observe(viewLifecycleOwner) { loadableFilter ->
                when (loadableFilter) {
                    is Loaded -> {
                        subChipAdapter.submitList(loadableFilter.data)
                    }
                    else -> {}
                }
            }
        }
        // A non-null selected item opens the carousel; null emissions are ignored.
        with(vm.selectedProgramItem) {
            observe(viewLifecycleOwner) { selectedProgramItem ->
                selectedProgramItem?.let {
                    navigateToProgramItem(it)
                }
            }
        }
    }

    private fun navigateToProgramItem(item: ProgramItem) {
        // Falls back to the generic program title when the item has none.
        findNavController().navigate(
            NavGraphDirections.openProgramCarouselFragment(
                item.eventProgramTitle ?: getString(
                    R.string.events_program_title
                )
            )
        )
    }

    private val preferencesManager: PreferencesManager by inject()

    /**
     * Passed to the pager adapter, which forwards list clicks here; each action is handed to the
     * view model.
     */
    private val programListItemClick = object : OnProgramListItemClick {
        override fun showFavoriteDialog() {
            DialogHelper.showDialog(
                context = requireContext(),
                title = requireContext().getString(R.string.program_favorite_push_title),
                message = requireContext().getString(R.string.program_favorite_push_message)
            ) {
                // Runs from the dialog's callback, so the flag is set only through that callback.
                preferencesManager.firstFavoriteProgram = true
            }
        }

        override fun onUpdateFavoriteClick(item: ProgramItem) {
            vm.updateFavoriteProgram(item)
        }

        override fun onProgramClick(item: ProgramItem) {
            vm.updateProgramItemSelection(item)
        }
    }

    /**
     * Uses `DIFF_CALLBACK` together with the copied lists submitted in the dates observer, so only
     * chips whose selection changed rebind.
     */
    private val dateChipAdapter = SimpleRvAdapter(DIFF_CALLBACK).apply {
        addViewHolderFactory<ProgramDateItem> {
            ProgramDateItemVH(it).apply {
                // Filters by the tapped date and animates the pager to its index; if the page
                // changes, `onPageSelected` then filters again with the date at that position.
                onSelectionChanged = { date ->
                    vm.filter(date)
                    vm.programDates.value?.data?.indexOf(date)?.let { index ->
                        vb.programViewPager.setCurrentItem(index, true)
                    }
                }
            }
        }
    }
    /**
     * Created without a diff callback, unlike the date chip adapter.
     */
    private val subChipAdapter = SimpleRvAdapter().apply {
        addViewHolderFactory<FilterItem> {
            FilterProgramItemVH(it).apply {
                onCategorySelected = { item ->
                    vm.updateSelection(item)
                }
            }
        }
    }
    /**
     * Properties initialize in declaration order, so `programListItemClick` must stay above this
     * line or the adapter would receive null.
     */
    private val programListPagerAdapter = ProgramListPagerAdapter(
        programListener = programListItemClick
    )
}
