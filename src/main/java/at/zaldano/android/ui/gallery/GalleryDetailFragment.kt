/*
 * Shows gallery images full screen in a swipeable pager inside a dialog, opening at the page index
 * passed as a navigation argument. The images come from the gallery view model scoped to the host
 * activity, and the detail item holder binds each page. The dialog has no title, closes on touches
 * outside it and uses a transparent full-screen theme. Its window is stretched to match the parent
 * on every resume.
 */
package at.zaldano.android.ui.gallery

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentGalleryDetailBinding
import at.zaldano.android.utils.extensions.viewBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class GalleryDetailFragment : DialogFragment(R.layout.fragment_gallery_detail) {
    private val vb by viewBinding { FragmentGalleryDetailBinding.bind(it) }
    private val args: GalleryDetailFragmentArgs by navArgs()
    private val vm: GalleryViewModel by sharedViewModel()
    private val adapter = SimpleRvAdapter().apply {
        factories.add(object : RvItemAbstractFactory<GalleryItem>(GalleryItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = GalleryDetailItemVH(parent)
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_gallery_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.toolbar.setNavigationOnClickListener {
            // Pops this dialog destination off the navigation back stack, which closes it.
            findNavController().popBackStack()
        }
        // The list is read once here and not observed, so items the view model publishes later do
        // not reach the pager.
        adapter.submitList(vm.gallerySrcItems.value?.data)
        vb.vpGallery.adapter = adapter
        vb.vpGallery.setPageTransformer(ZoomOutPageTransformer())
        // Animates to the requested page; ViewPager2 clamps an index past the end of the list to
        // its last page.
        vb.vpGallery.setCurrentItem(args.indexOfItem, true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }


    override fun onResume() {
        super.onResume()
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
    }

    override fun getTheme(): Int {
        return R.style.TransparentFullScreenDialog
    }
}
