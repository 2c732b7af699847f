/*
 * Shows a two-column grid of social posts for the URL passed as a navigation argument, plus a row
 * of media-type chips above it. Picking a chip or pulling to refresh only calls the view model;
 * the grid changes when the view model publishes a new Loading, Loaded or Failed state on
 * socialHubPosts. Tapping a post opens its URL in another app.
 */
package at.zaldano.android.ui.social

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import at.zaldano.android.R
import at.zaldano.android.data.social.SocialMediaType
import at.zaldano.android.databinding.FragmentSocialHubBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.addViewHolderFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class SocialHubFragment : BaseFragment(R.layout.fragment_social_hub) {

    private val vb by viewBinding(FragmentSocialHubBinding::bind)
    private val vm: SocialHubViewModel by viewModel()
    private val args: SocialHubFragmentArgs by navArgs()

    /**
     * Each chip holder passes the picked item's type to the view model, so the fragment never
     * filters posts itself.
     */
    private val chipAdapter = SimpleRvAdapter().apply {
        addViewHolderFactory<SocialMediaTypeItem> {
            SocialMediaTypeItemVH(it).apply {
                onSelectedListener = { selectedItem ->
                    vm.updateSelection(selectedItem.type)
                }
            }
        }
    }

    private val adapter = SimpleRvAdapter().apply {
        addViewHolderFactory<SocialHubItem> { parent ->
            SocialHubItemVH(parent).withClickAction { viewHolder ->
                try {
                    // A holder with no bound data ignores the click. If no installed app handles
                    // the VIEW intent for the URL, the catch shows a toast instead of letting the
                    // exception escape.
                    viewHolder.mData?.let { item ->
                        Intent(Intent.ACTION_VIEW).apply {
                            data = Uri.parse(item.url)
                        }.let { startActivity(it) }
                    }
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        getString(R.string.no_app_installed),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
        addViewHolderFactory<LoadingSocialHubItem> { LoadingSocialHubItemView(it) }
        addViewHolderFactory<EmptyStateData> { EmptyStateItemVH(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(vb.toolbar)
        // The title is replaced only when eventTitle is given; otherwise the title from
        // setupToolbar stays.
        args.eventTitle?.let(vb.toolbar::setTitle)
        // This runs before the observers below are attached. LiveData still hands the latest value
        // to an observer when it starts observing.
        loadSocialHub()

        val manager = GridLayoutManager(context, 2)
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Positions outside the current list get span 1.
                val item = (vb.rvSocialPosts.adapter as? SimpleRvAdapter)
                    ?.currentList?.getOrNull(position)

                // every fifth post and the empty state take the full width
                return if ((position + 1) % 5 == 0 || item is EmptyStateData) 2 else 1
            }
        }
        vb.rvSocialPosts.layoutManager = manager
        vb.rvSocialPosts.adapter = adapter
        vb.rvSocialPosts.addItemDecoration(
            GridSpacingItemDecoration(
                requireContext().resources.getDimensionPixelOffset(
                    R.dimen.margin_default
                )
            )
        )

        vm.socialHubPosts.observe(viewLifecycleOwner) { state ->
            vb.refreshSocialLayout.isRefreshing = false

            when (state) {
                is Loading -> {
                    // Three placeholder items fill the grid while the posts load.
                    adapter.submitList(generateSequence { LoadingSocialHubItem() }.take(3).toList())
                }
                is Loaded -> adapter.submitList(state.data)
                is Failed -> adapter.submitList(vm.emptyState)
                else -> {}
            }
        }
        vb.rvSocialMediaTypes.adapter = chipAdapter

        vm.socialMediaTypes.observe(viewLifecycleOwner) { state ->
            if (state is Loaded) {
                if (state.data?.isNotEmpty() == true) {
                    vb.rvSocialMediaTypes.makeVisible()
                    chipAdapter.submitList(state.data)
                } else vb.rvSocialMediaTypes.makeGone()
            }
        }

        vb.refreshSocialLayout.setOnRefreshListener {
            // The selection is reset to ALL before the reload, so the refreshed list is not
            // filtered by the old chip.
            vm.updateSelection(SocialMediaType.ALL)
            loadSocialHub(true)
        }
    }

    private fun loadSocialHub(reload: Boolean = false) {
        // Without a url argument nothing is requested, and the grid stays empty. Only
        // pull-to-refresh passes reload as true.
        args.url?.let {
            vm.loadSocialPosts(it, reload)
        }
    }
}
