package com.cytefen.baselibrary.components.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Spacing for a vertical staggered grid of [spanCount] columns: [spacePx] between columns (not on
 * the outer edges, so every column keeps the same width) and below every item.
 */
class StaggeredGridDividerItemDecoration(
    private val spacePx: Int,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        // The column an item lands in is decided by the layout manager, not by its position.
        val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams
        if (params?.isFullSpan == true) {
            outRect.set(0, 0, 0, spacePx)
            return
        }
        val column = params?.spanIndex?.takeIf { it >= 0 } ?: (position % spanCount)
        outRect.left = column * spacePx / spanCount
        outRect.right = spacePx - (column + 1) * spacePx / spanCount
        outRect.bottom = spacePx
    }
}
