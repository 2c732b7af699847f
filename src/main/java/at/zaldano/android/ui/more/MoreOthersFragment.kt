/*
 * Shows a titled list of child links under a toolbar and sends each tapped entry to the matching
 * destination. The title and links arrive as navigation arguments. The view model loads the links,
 * and its childLinks LiveData fills the adapter and stops the pull-to-refresh spinner. A license
 * entry opens the open-source licenses screen, a notification entry opens notifications, and any
 * other entry opens a web view with its url and title.
 */
package at.zaldano.android.ui.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import at.zaldano.android.NavGraphDirections
import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentMoreOthersBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.GridSpacingItemDecoration
import at.zaldano.android.utils.extensions.viewBinding
import at.zaldano.android.utils.tracking.AnalyticsManager
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreOthersFragment : BaseFragment(R.layout.fragment_more_others) {

  // region declaration

  private val vb: FragmentMoreOthersBinding by viewBinding(FragmentMoreOthersBinding::bind)
  private val vm: MoreOthersFragmentViewModel by viewModel()

  private val args: MoreOthersFragmentArgs by navArgs()

  /**
   * Built once per fragment instance with one factory for MoreItem rows. The click lambda runs
   * only on a tap, so requireContext and findNavController are reached while the fragment is
   * attached, not when the fragment is constructed.
   */
  private val adapter = SimpleRvAdapter().apply {
    factories.add(object : RvItemAbstractFactory<MoreItem>(MoreItem::class.java) {
      override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<MoreItem> {
        return MoreItemVH(parent) withClickAction { holder ->
          when (val mData = holder.mData) {
            is LicenseItem -> {
              // The licenses activity takes its title from a static setter, so this call has to
              // come before startActivity for the title to apply.
              OssLicensesMenuActivity.setActivityTitle(mData.title)
              startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
            }
            is NotificationItem -> {
              AnalyticsManager.track("More", mData.title)
              findNavController().navigate(MoreOthersFragmentDirections.openNotifications())
            }
            // A holder with no bound data ignores the tap.
            null                -> {}
            else                -> {
              AnalyticsManager.track("More", mData.title)
              findNavController().navigate(
                NavGraphDirections.openGenericWebViewFragment(
                  webviewUrl = mData.url,
                  toolbarLabel = mData.title
                )
              )
            }
          }
        }
      }
    })
  }

  // endregion

  // region viewCycle

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupToolbar(vb.toolbar)
    vb.toolbar.title = args.title

    // Loading starts before setupObserver runs. LiveData passes its latest value to an observer
    // when it subscribes, so a result set before that point still reaches the list.
    vm.loadChildLinks(args.links.toList())

    vb.rvOthers.layoutManager = GridLayoutManager(context, 1)
    vb.rvOthers.adapter = adapter
    vb.rvOthers.addItemDecoration(GridSpacingItemDecoration(requireContext().resources.getDimensionPixelOffset(R.dimen.margin_medium)))

    vb.tvVersionName.text = vm.versionName

    vb.refreshMoreOthersLayout.setOnRefreshListener { vm.loadChildLinks(args.links.toList()) }

    setupObserver()
  }

  // endregion

  // region setup

  private fun setupObserver() {
    vm.childLinks.observe(viewLifecycleOwner) {
      // Every emission stops the spinner, whether the load came from onViewCreated or from a pull.
      vb.refreshMoreOthersLayout.isRefreshing = false
      adapter.submitList(it)
    }
  }

  // endregion

}
