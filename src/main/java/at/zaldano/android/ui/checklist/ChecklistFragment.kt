/*
 * Screen for a checklist loaded from the URL in its navigation argument. One SimpleRvAdapter shows
 * four kinds of row, each built by its own factory. The observer maps Loading to five
 * placeholders, Loaded to the loaded items and Failed to the view model's empty state. Taps toggle
 * an item, swipes remove it, and the toolbar action opens an entry row whose done action adds the
 * typed text. Every change goes through ChecklistViewModel, and the screen only redraws from what
 * checklistItems emits next.
 */
package at.zaldano.android.ui.checklist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import at.zaldano.android.R
import at.zaldano.android.databinding.FragmentChecklistBinding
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
import com.zenderio.toolkit.kotlin.UI.simplerv.withClickActionData

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChecklistFragment : BaseFragment(R.layout.fragment_checklist) {
    private val vb by viewBinding(FragmentChecklistBinding::bind)
    private val vm by viewModel<ChecklistViewModel>()
    private val args by navArgs<ChecklistFragmentArgs>()

    /**
     * Each factory is tied to the item class passed to it; DIFF_CALLBACK decides which rows change
     * between two submitted lists.
     */
    private val checklistAdapter = SimpleRvAdapter(DIFF_CALLBACK).apply {
        factories.add(object : RvItemAbstractFactory<ChecklistItem>(ChecklistItem::class.java) {
            // The click sends the inverse of the bound item's checked flag. The row does not flip
            // by itself; it shows checked from the next list that is submitted.
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<ChecklistItem> =
                ChecklistItemVH(parent).withClickActionData { item ->
                    vm.updateCheckListState(item.id, !item.checked)
                }
        })

        factories.add(object : RvItemAbstractFactory<ChecklistEntryItem>(ChecklistEntryItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<ChecklistEntryItem> =
                ChecklistEntryItemVH(parent).apply {
                    onEntryDone = { text ->
                        // An empty entry only closes the row.
                        if (text.isNotEmpty()) vm.addNewChecklistItem(text)
                        vm.hideChecklistEntryItem()
                    }
                }
        })

        factories.add(object : RvItemAbstractFactory<LoadingChecklistItem>(LoadingChecklistItem::class.java) {
            override fun buildViewHolder(parent: ViewGroup) = LoadingChecklistItemVH(parent)
        })

        factories.add(object : RvItemAbstractFactory<EmptyStateData>(EmptyStateData::class.java) {
            override fun buildViewHolder(parent: ViewGroup): TypedViewHolder<EmptyStateData> {
                return EmptyStateItemVH(parent)
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including when the view is rebuilt after a return from the
        // back stack.
        vm.loadChecklists(args.url)

        setupToolbar(vb.toolbar)
        vb.toolbar.setOnActionClickListener {
            // The entry row can only be added to a loaded list, and only once.
            if (vm.checklistItems.value is Loaded && !vm.isChecklistEntryItemActive()) {
                vm.showChecklistEntryItem()
                vb.rvCheckListItems.scrollToPosition(0)
            }
        }

        vb.rvCheckListItems.adapter = checklistAdapter
        // Swiping an item away removes it (a soft delete, so the backend's items do not return).
        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
            // Only real checklist rows can be swiped. Placeholders, the entry row and the empty
            // state return no directions, which is also what makes the cast in onSwiped hold.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
                if (viewHolder is ChecklistItemVH) super.getSwipeDirs(recyclerView, viewHolder) else 0

            // Drag directions are 0 in the constructor, so items are never reordered.
            override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                (viewHolder as ChecklistItemVH).mData?.let { vm.removeChecklistItem(it.id) }
            }
        }).attachToRecyclerView(vb.rvCheckListItems)

        // For Loading, generateSequence with the constructor reference creates a new
        // LoadingChecklistItem for each of the five elements; other states leave the list as it
        // is.
        vm.checklistItems.observe(viewLifecycleOwner) {
            when (it) {
                is Loading -> checklistAdapter.submitList(generateSequence(::LoadingChecklistItem).take(5).toList())
                is Loaded -> checklistAdapter.submitList(it.data)
                is Failed -> checklistAdapter.submitList(vm.emptyState)
                else -> {}
            }
        }
    }
}
