package com.cytefen.baselibrary.components.divider

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal spacing for a vertical grid of [spanCount] columns. With [includeEdge] the outer edges get
 * [spacingPx] too; without it only the gaps between items do. Every column keeps the same width.
 */
class GridSpacingDecoration(
    private val spanCount: Int,
    private val spacingPx: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return
        // The span index and row come from GridLayoutManager when present, so items wider than one
        // span are placed correctly.
        val manager = parent.layoutManager as? GridLayoutManager
        val params = view.layoutParams as? GridLayoutManager.LayoutParams
        val column = params?.spanIndex?.takeIf { it >= 0 } ?: (position % spanCount)
        val spanSize = params?.spanSize?.takeIf { it > 0 } ?: 1
        val row = manager?.spanSizeLookup?.getSpanGroupIndex(position, spanCount)
            ?: (position / spanCount)

        if (includeEdge) {
            outRect.left = spacingPx - column * spacingPx / spanCount
            outRect.right = (column + spanSize) * spacingPx / spanCount
            if (row == 0) outRect.top = spacingPx
            outRect.bottom = spacingPx
        } else {
            outRect.left = column * spacingPx / spanCount
            outRect.right = spacingPx - (column + spanSize) * spacingPx / spanCount
            if (row > 0) outRect.top = spacingPx
        }
    }
}
