/*
 * Keeps a list anchored when an adapter move involves the first visible item. Each move is passed
 * to suppressScrollIfNeeded, which pins that position at its current top offset so the layout
 * manager does not scroll to follow the moved item. Inserted ranges are ignored.
 */
package at.zaldano.android.utils.extensions

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private fun suppressScrollIfNeeded(
    linearLayoutManager: LinearLayoutManager,
    fromPosition: Int,
    toPosition: Int
) {
    // The from position is checked first. For example, moving item 0 to 5 while position 0 is
    // topmost keeps position 0 at the top.
    val atPosition =
        if (fromPosition == linearLayoutManager.findFirstVisibleItemPosition()) {
            fromPosition
        } else if (toPosition == linearLayoutManager.findFirstVisibleItemPosition()) {
            toPosition
        } else {
            -1
        }

    if (atPosition == -1) return

    val view = linearLayoutManager.findViewByPosition(atPosition)
    linearLayoutManager.scrollToPositionWithOffset(
        atPosition,
        view?.let { linearLayoutManager.getDecoratedTop(it) - linearLayoutManager.getTopDecorationHeight(it) } ?: 0
    )
}

fun RecyclerView.Adapter<*>.disableAutoScrollOnFirstVisibleItem(
    linearLayoutManager: LinearLayoutManager
) {
    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            suppressScrollIfNeeded(linearLayoutManager, fromPosition, toPosition)
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // insertions are left untouched
        }
    })
}
