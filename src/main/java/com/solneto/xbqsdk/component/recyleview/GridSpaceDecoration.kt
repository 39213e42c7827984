/*
 * Gives each grid cell left and right offsets that add up to equal gaps between columns, plus a
 * top gap on every row after the first.
 */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Equal gaps of [spaceDp] between the cells of a grid of [spanCount] columns. */
class GridSpaceDecoration(private val spanCount: Int, private val spaceDp: Float) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val space = (spaceDp * view.resources.displayMetrics.density).toInt()
        val column = position % spanCount
        // With spanCount 3 and 30 px, the columns get left/right offsets of 0/20, 10/10 and 20/0,
        // so each gap between neighbours totals 30.
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) outRect.top = space
    }
}
