/*
 * Shows one page per program date, where each page pairs an optional date with loadable content.
 * Each page's view holder owns its own inner list adapter, which turns the loading, loaded or
 * failed state into rows. showLoading replaces all pages with loading pages,
 * setProgramItemsForFilter swaps content into the page whose date matches, and showEmptyState
 * collapses everything into one failed page. Row clicks and favorite toggles go through the holder
 * to the listener passed in.
 */
package at.zaldano.android.ui.program

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import at.zaldano.android.R
import at.zaldano.android.databinding.ItemLayoutProgramListBinding
import at.zaldano.android.ui.shared.DIFF_CALLBACK
import at.zaldano.android.ui.shared.EmptyStateData
import at.zaldano.android.ui.shared.EmptyStateItemVH
import at.zaldano.android.utils.error.Failed
import at.zaldano.android.utils.error.LoadableData
import at.zaldano.android.utils.error.Loaded
import at.zaldano.android.utils.error.Loading
import at.zaldano.android.utils.tracking.AnalyticsManager

import com.zenderio.toolkit.kotlin.UI.simplerv.ListItemType
import com.zenderio.toolkit.kotlin.UI.simplerv.SimpleRvAdapter
import com.zenderio.toolkit.kotlin.UI.simplerv.TypedViewHolder
import com.zenderio.toolkit.kotlin.UI.simplerv.addViewHolderFactory

class ProgramListPagerAdapter(
    private var pages: List<Pair<ProgramDateItem?, LoadableData<List<ListItemType>>>> = emptyList(),
    private val programListener: OnProgramListItemClick,
) : RecyclerView.Adapter<ProgramListPagerAdapter.ProgramViewHolder>() {

    /**
     * Index of the last page whose date matched in setProgramItemsForFilter; starts at 0 and keeps
     * its previous value when a call matches no page.
     */
    private var changedIndex = 0

    inner class ProgramViewHolder(view: ViewGroup, programListener: OnProgramListItemClick) :
        TypedViewHolder<LoadableData<List<ListItemType>>>(
            R.layout.item_layout_program_list,
            view
        ) {

        private val vb: ItemLayoutProgramListBinding = ItemLayoutProgramListBinding.bind(itemView)

        /**
         * Every page holder builds its own inner adapter, registers one factory per row type and
         * attaches it to the inner RecyclerView as soon as it is created.
         */
        private val programAdapter: SimpleRvAdapter =
            SimpleRvAdapter(DIFF_CALLBACK).apply {
                addViewHolderFactory<ProgramItem> {
                    ProgramItemVH(it).apply {
                        // Stores the updated item back into the row's bound data before notifying
                        // the listener, so the row keeps the new favorite state without a rebind.
                        onFavoriteClick = { updated ->
                            mData = updated
                            programListener.onUpdateFavoriteClick(updated)
                        }
                        // Each program click is tracked under "Generic" with the program title
                        // before it is forwarded.
                        onClick = {
                            AnalyticsManager.track(
                                "Generic",
                                it.title
                            )
                            programListener.onProgramClick(it)
                        }
                    }
                }
                addViewHolderFactory<LoadingProgramItem> {
                    LoadingProgramItemVH(it)
                }
                addViewHolderFactory<EmptyStateData> {
                    EmptyStateItemVH(it)
                }
            }.also { vb.rvProgram.adapter = it }

        override fun onDataReady(data: LoadableData<List<ListItemType>>) {
            when (data) {
                is Loading -> {
                    // Loading shows exactly three placeholder rows.
                    programAdapter.submitList(List(3) {
                        LoadingProgramItem()
                    })
                }
                is Loaded -> {
                    programAdapter.submitList(data.data)
                }
                is Failed -> {
                    // Failed shows a single empty-state row with the empty-program text; any other
                    // state leaves the inner list unchanged.
                    programAdapter.submitList(EmptyStateData.one(context.getString(R.string.content_empty_program)))
                }
                else -> {}
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ProgramViewHolder(parent, programListener)

    override fun onBindViewHolder(holder: ProgramViewHolder, position: Int) =
        holder.onDataReady(pages[position].second)

    override fun getItemCount() = pages.size

    fun clear() {
        pages = emptyList()
    }

    fun setProgramItemsForFilter(
        selectedDate: ProgramDateItem,
        programList: LoadableData<List<ListItemType>>
    ) {
        // Replaces both the date and the content of each page whose date equals the selected date;
        // if several pages match, changedIndex ends at the last one.
        pages = pages.mapIndexed { i, it ->
            if (it.first?.date == selectedDate.date) {
                changedIndex = i
                it.copy(first = selectedDate, second = programList)
            } else {
                it
            }
        }
        notifyItemChanged(changedIndex)
    }

    /**
     * False when there are no pages, and also when the first page has no date, as after
     * showEmptyState or showLoading without dates.
     */
    fun isInit() = pages.isNotEmpty() && pages.firstOrNull()?.first != null

    fun showLoading(
        programDates: List<ProgramDateItem>? = null
    ) {
        // For example, three dates give three dated Loading pages, while a null list gives one
        // undated Loading page.
        pages = if (programDates != null) {
            programDates.map { it to Loading() }
        } else {
            listOf(null to Loading())
        }
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        // A single undated failed page, which the holder renders as the empty-state row.
        pages = listOf(null to Failed(InternalError()))
        notifyDataSetChanged()
    }
}
