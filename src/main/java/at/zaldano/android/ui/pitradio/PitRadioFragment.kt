/*
 * Shows one event's pit radio. Loading starts once per fragment instance in onCreate, using the
 * url and eventId arguments. The view model's LiveData then fill two adapters, a category chip row
 * and the main list, which picks a holder by the class of each submitted item. Chip selections go
 * back to the view model. Links tapped in the page open the generic web view, titled with the pit
 * radio string.
 */
package at.zaldano.android.ui.pitradio

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.viewModel

import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentPitRadioBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.news.CategoryNewsItemVH
import at.zaldano.android.ui.news.FilterItem
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder

/**
 * BaseFragment is given the layout id; vb binds the view created from it.
 */
class PitRadioFragment : BaseFragment(R.layout.fragment_pit_radio) {

    private val vb by viewBinding(FragmentPitRadioBinding::bind)
    private val pitRadioViewModel by viewModel<PitRadioViewModel>()
    /**
     * Read from the fragment's arguments; url may be null, while eventId must be present.
     */
    private val args: PitRadioFragmentArgs by navArgs()

    /**
     * Holds the single pit radio page (all entries as one HTML page), its loading rows or the
     * empty state.
     */
    private val pitRadioAdapter: SimpleRvAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories.add(object : RvItemAbstractFactory<PitRadioItem>(PitRadioItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<PitRadioItem> {
                // A new holder is built per created row; its listener calls findNavController only
                // when a link is tapped.
                val vh = PitRadioItemVH(parent)
                // Links in the entries open in the app's web view.
                vh.onClickListener = { url ->
                    findNavController().navigate(
                        NavGraphDirections.openGenericWebViewFragment(url, getString(R.string.events_pitRadio_title))
                    )
                }
                return vh
            }
        })

        adapter.factories.add(object : RvItemAbstractFactory<PitRadioLoadingItem>(PitRadioLoadingItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<PitRadioLoadingItem> {
                return PitRadioLoadingItemVH(parent)
            }
        })

        adapter.factories.add(object : RvItemAbstractFactory<EmptyStateData>(EmptyStateData::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EmptyStateData> {
                return EmptyStateItemVH(parent)
            }
        })
    }

    /**
     * The chip row of categories; each chip reports its selection to the view model.
     */
    private val chipCategoryAdapter: SimpleRvAdapter = SimpleRvAdapter().also { adapter ->
        adapter.factories.add(object : RvItemAbstractFactory<FilterItem>(FilterItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FilterItem> {
                val vh = CategoryNewsItemVH(parent)
                // The selection is only forwarded; the chips change when categories next emits
                // Loaded.
                vh.onCategorySelected = { item ->
                    pitRadioViewModel.updateSelection(item)
                }
                return vh
            }
        })
    }

    /**
     * Loaded in onCreate, so returning from a linked page (which recreates only the view) does not
     * fetch the pit radio again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // eventId and a possibly null url go straight to the view model.
        pitRadioViewModel.loadPitRadio(args.url, args.eventId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(vb.toolbar)

        // The adapters are fields created with the fragment, so they are reattached to each new
        // view.
        vb.rvCategory.adapter = chipCategoryAdapter
        vb.rvPitRadioLoading.adapter = pitRadioAdapter

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and added
        // again for a new one. LiveData then delivers its current value, which refills the lists
        // without a new load.
        setupObserver()
    }

    private fun setupObserver() {
        pitRadioViewModel.categories.observe(viewLifecycleOwner) { categories ->
            if (categories is Loaded) {
                chipCategoryAdapter.submitList(categories.data)
            }
        }

        // Loading shows three placeholder rows without images, and Failed shows the view model's
        // emptyState. Any other state leaves the list unchanged.
        pitRadioViewModel.pitRadioInfos.observe(viewLifecycleOwner) { pitRadioInfos ->
            when (pitRadioInfos) {
                is Loading -> pitRadioAdapter.submitList(List(3) { PitRadioLoadingItem(false) })
                is Loaded -> pitRadioAdapter.submitList(pitRadioInfos.data)
                is Failed -> pitRadioAdapter.submitList(pitRadioViewModel.emptyState)
                else -> {}
            }
        }
    }
}
