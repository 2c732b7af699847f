/*
 * Computes per-item offsets for a RecyclerView, splitting the column gap evenly across a grid's
 * cells.
 */
package at.zaldano.android.ui.shared

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's items: [spacing] between rows, [spacingHorizontal] between the columns of a
 * GridLayoutManager, and [spacingStart] / [spacingEnd] beside every item.
 */
class GridSpacingItemDecoration(
    private val spacing: Int,
    private val spacingHorizontal: Int = spacing,
    private val spacingStart: Int = 0,
    private val spacingEnd: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed, or not yet bound, has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) return
        val layoutManager = parent.layoutManager
        if (layoutManager is GridLayoutManager) {
            val spans = layoutManager.spanCount
            val lookup = layoutManager.spanSizeLookup
            val column = lookup.getSpanIndex(position, spans)
            // Each cell gives its share of the gap to its neighbours. For example, with 3 spans
            // and 30px, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0. Every inner gap
            // sums to 30 and the outer edges stay 0.
            outRect.left = column * spacingHorizontal / spans
            outRect.right = spacingHorizontal - (column + lookup.getSpanSize(position)) * spacingHorizontal / spans
            // Only rows after the first get the top spacing.
            if (lookup.getSpanGroupIndex(position, spans) > 0) outRect.top = spacing
        } else if (position > 0) {
            outRect.top = spacing
        }
        outRect.left += spacingStart
        outRect.right += spacingEnd
    }
}
