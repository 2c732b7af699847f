/*
 * Shows a searchable FAQ list that can be filtered by category, loaded from a URL taken from the
 * navigation arguments. FaqViewModel loads the FAQs when the view is created and again on
 * pull-to-refresh. Search text and category chip selections both go to the same vm.filter call.
 * Two LiveData observers drive the UI: one switches the FAQ list between loading placeholders,
 * loaded items and an empty state, and the other fills the category chips. The search field is
 * hidden during loading and reappears only once a loaded list has been committed.
 */
package at.zaldano.android.ui.more.faq

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentFaqBinding
import at.zaldano.android.ui.base.BaseFragment
import at.zaldano.android.ui.shared.DIFF_CALLBACK
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.extensions.viewBinding

import com.zenderio.toolkit.kotlin.UI.simplerv.RvItemAbstractFactory
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickAction
import com.zenderio.toolkit.kotlin.Utils.extensions.makeGone
import com.zenderio.toolkit.kotlin.Utils.extensions.makeVisible

import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqFragment : BaseFragment(R.layout.fragment_faq) {
    private val vb by viewBinding(FragmentFaqBinding::bind)
    private val vm by viewModel<FaqViewModel>()
    private val args by navArgs<FaqFragmentArgs>()

    /**
     * Each list element is matched by its class to one of three factories: expandable FAQ rows,
     * loading placeholders and empty-state rows.
     */
    private val faqAdapter = SimpleRvAdapter(DIFF_CALLBACK).apply {
        factories.add(object : RvItemAbstractFactory<FaqItem>(FaqItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FaqItem> =
                FaqItemVH(parent).withClickAction { holder ->
                    holder.expandOrCollapse()
                    // Expanding or collapsing changes state that the diff cannot see, so the row
                    // at that element's position in currentList is rebound explicitly.
                    notifyItemChanged(currentList.indexOf(holder))
                }
        })

        factories.add(object : RvItemAbstractFactory<LoadingFaqItem>(LoadingFaqItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = LoadingFaqItemVH(parent)
        })

        factories.add(object : RvItemAbstractFactory<EmptyStateData>(EmptyStateData::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EmptyStateData> {
                return EmptyStateItemVH(parent)
            }
        })

    }

    /**
     * This adapter gets no diff callback, unlike faqAdapter. Each chip's selection change goes to
     * vm.filter, the same entry point the search text uses.
     */
    private val chipAdapter = SimpleRvAdapter().apply {
        factories.add(object : RvItemAbstractFactory<FaqCategoryItem>(FaqCategoryItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<FaqCategoryItem> {
                return FaqCategoryItemVH(parent).apply {
                    onSelectionChanged = {
                        vm.filter(it)
                    }
                }
            }
        })
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        vm.loadFaqs(args.url)

        setupToolbar(vb.toolbar)
        // Scrolling to the top first brings the search field into view before it takes focus and
        // opens the keyboard.
        vb.toolbar.setOnActionClickListener {
            vb.nsvScrollView.smoothScrollTo(0, 0)
            vb.svFaq.focusAndShowKeyboard()
        }

        with(vb) {
            rvFaq.adapter = faqAdapter
            rvFaqCategoryChips.adapter = chipAdapter

            svFaq.onTextChanged = {
                vm.filter(it.toString())
            }

            refrehFaqLayout.setOnRefreshListener {
               // Pull-to-refresh forces a reload, while view creation calls loadFaqs without
               // reload.
               vm.loadFaqs(args.url, reload = true)
            }

        }
        setupObserver()
    }

    private fun setupObserver() {
        vm.faqItems.observe(viewLifecycleOwner) {
            // Every emission, Loading included, stops the refresh spinner, so the swipe indicator
            // ends at the first state posted after a refresh.
            vb.refrehFaqLayout.isRefreshing = false
            when (it) {
                is Loading -> {
                    // The field stays hidden until the commit callback of a later Loaded list
                    // shows it again.
                    vb.svFaq.makeGone()
                    // three placeholder rows while the FAQs load
                    faqAdapter.submitList(generateSequence(::LoadingFaqItem).take(3).toList())
                }
                is Loaded -> {
                    faqAdapter.submitList(it.data) {
                        // The keyword is written into the shown items in place, which the diff
                        // cannot see, so every row is rebound to show the current highlighting.
                        faqAdapter.notifyDataSetChanged()
                        // Only the first Loaded list after a hide scrolls the view. Later filter
                        // results find the field already visible, so typing does not move the
                        // scroll. The post defers the scroll until layout has given svFaq its
                        // bottom.
                        if (vb.svFaq.visibility != View.VISIBLE){
                            vb.svFaq.makeVisible()
                            vb.nsvScrollView.post {
                                vb.nsvScrollView.smoothScrollTo(0, vb.svFaq.bottom)
                            }
                        }
                    }
                }
                is Failed -> {
                    // The search field keeps its current visibility, so a failure after Loading
                    // leaves it hidden.
                    faqAdapter.submitList(vm.emptyState)
                }
                else -> {}
            }
        }

        vm.faqCategories.observe(viewLifecycleOwner) {
            when (it) {
                is Loaded -> {
                    chipAdapter.submitList(it.data)
                    // This rebinds every chip even when the diff finds no change between the
                    // lists.
                    chipAdapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

}
