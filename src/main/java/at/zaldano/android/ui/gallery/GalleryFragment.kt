/*
 * Shows a two-column grid of gallery items for a URL passed in the navigation arguments, backed by
 * a view model scoped to the activity. The adapter picks a view holder by item class: loading
 * placeholders, gallery items and an empty-state entry. Each state the view model publishes
 * replaces the whole list, giving five placeholders while loading, the loaded items, or the empty
 * state on failure. Tapping an item finds its position in the loaded list and navigates to the
 * detail screen with that index.
 */
package at.zaldano.android.ui.gallery

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentGalleryBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickActionData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GalleryFragment : BaseFragment(R.layout.fragment_gallery) {

    private val vb by viewBinding(FragmentGalleryBinding::bind)
    /**
     * Scoped to the activity, so the instance and its loaded list outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val vm: GalleryViewModel by sharedViewModel(owner = { requireActivity() })
    private val args: GalleryFragmentArgs by navArgs()

    private val adapter = SimpleRvAdapter().apply {
        factories.add(object : RvItemAbstractFactory<LoadingGalleryItem>(LoadingGalleryItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = LoadingGalleryVH(parent)
        })

        factories.add(object : RvItemAbstractFactory<GalleryItem>(GalleryItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = GalleryItemVH(parent).withClickActionData { data ->
                val index = vm.gallerySrcItems.value?.data?.indexOf(data) ?: 0
                findNavController().navigate(R.id.galleryDetailFragment, GalleryDetailFragmentArgs(index).toBundle())
            }
        })

        factories.add(object : RvItemAbstractFactory<EmptyStateData>(EmptyStateData::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = EmptyStateItemVH(parent)

        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so returning to this screen loads again; the optional
        // images array is passed as the display order.
        args.url?.let { vm.loadGallery(url = it, order = args.images?.toList()) }

        setupToolbar(vb.toolbar)

        val layoutMan = GridLayoutManager(context, 2)
        layoutMan.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {

            // Every fifth item and the empty state take the full row width
            override fun getSpanSize(position: Int) =
                if ((position + 1) % 5 == 0 || (vb.rvGallery.adapter as? SimpleRvAdapter)?.currentList?.getOrNull(position) is EmptyStateData)
                    // With two columns, positions 0–3 fill two rows, position 4 takes a row alone,
                    // then 5–8 and 9 repeat the pattern.
                    2
                else
                    1
        }

        vb.rvGallery.layoutManager = layoutMan
        vb.rvGallery.adapter = adapter
        vb.rvGallery.addItemDecoration(GridSpacingItemDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.margin_default)))
        // A pull-to-refresh reloads the same URL with reload set and without the order from the
        // arguments.
        vb.refreshGalleryLayout.setOnRefreshListener { args.url?.let { vm.loadGallery(it, reload = true) } }

        vm.gallerySrcItems.observe(viewLifecycleOwner) { data ->
            vb.refreshGalleryLayout.isRefreshing = false
            when (data) {
                is Loading -> adapter.submitList(generateSequence { LoadingGalleryItem() }.take(5).toList())
                is Loaded -> adapter.submitList(data.data)
                is Failed -> adapter.submitList(vm.emptyState)
                else -> {}
            }
        }
    }
}
