package com.solneto.xbqsdk.component.layoutmanager

import android.graphics.Rect
import android.util.SparseArray

import androidx.recyclerview.widget.RecyclerView

class FlowLayoutManager : RecyclerView.LayoutManager() {
    /**
     * Gap added after each item along a line; verticalSpacing separates lines.
     */
    var horizontalSpacing = 0 // 水平间距
    var verticalSpacing                   // 垂直间距
            : Int = 0
    var reverseLayout = false              // 是否反向布局
    /**
     * RecyclerView.VERTICAL: rows wrap at the view width. Any other value wraps columns
     * at the view height.
     */
    var orientation = RecyclerView.VERTICAL                 //控制布局的方向
    val childRects = SparseArray<Rect>()

    /**
     * Consumes no scroll distance, so items stay where onLayoutChildren put them.
     */
    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return 0
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler,
        state: RecyclerView.State
    ): Int {
        return 0
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Lets RecyclerView measure by running this layout, so a wrap_content size follows the placed
     * children.
     */
    override fun isAutoMeasureEnabled(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // An empty adapter scraps every attached view and lays out nothing.
        if (itemCount == 0) {
            detachAndScrapAttachedViews(recycler)
            return
        }
        detachAndScrapAttachedViews(recycler)
        //累计的行、列 宽度，高度
        var lineWidth = 0
        var lineHeight = 0
        //当前行的最大高度、当前列的最大宽度
        var maxLineHeight = 0
        var maxColumnWidth = 0
        var totalHeight = 0
        for (i in 0 until itemCount) {
            //取出一个 item View
            val child = recycler.getViewForPosition(i)
            //添加 View
            addView(child)
            //测量子 View 的宽高
            measureChildWithMargins(child, 0, 0)
            //取出宽高，包含 ItemView 的 margin
            val width = getDecoratedMeasuredWidth(child)
            val height = getDecoratedMeasuredHeight(child)
            //给每一个 item View 计算对应的矩形区域
            if (orientation == RecyclerView.VERTICAL) {
                //如果累计宽度 + 宽度 大于 RecyclerView 自身宽度，需要重置行宽和，行高
                if (lineWidth + width > this.width) {
                    lineHeight += maxLineHeight + verticalSpacing
                    lineWidth = 0
                    maxLineHeight = 0
                }
            } else {
                //如果累计高度 + 高度 大于 RecyclerView 自身高度，需要换到下一列
                if (lineHeight + height > this.height) {
                    lineWidth += maxColumnWidth + horizontalSpacing
                    lineHeight = 0
                    maxColumnWidth = 0
                }
            }
            // 生成矩形
            var rect = childRects[i]
            if (rect == null) {
                rect = Rect()
            }
            //记录每一个 item View 对应的矩形区域
            if (reverseLayout) {
                //需要反方向摆放,记录矩形的右侧 x 坐标
                rect.right = this.width - lineWidth
                //需要反方向摆放 ,记录矩形的左侧 x 坐标
                rect.left = rect.right - width
            } else {
                rect.left = lineWidth
                rect.right = lineWidth + width
            }
            rect.top = lineHeight
            //记录矩形的底部 y 坐标
            rect.bottom = lineHeight + height
            // 记录每一个 item View 对应的矩形区域
            childRects.put(i, rect)
            //累加行宽,用来定位下一个 item View 的 x 坐标
            if (orientation == RecyclerView.VERTICAL) {
                maxLineHeight = Math.max(maxLineHeight, height)
                lineWidth += width + horizontalSpacing
                //保留总高度
                totalHeight = Math.max(totalHeight, height + lineHeight)
            } else {
                maxColumnWidth = Math.max(maxColumnWidth, width)
                //累加行高
                lineHeight += height + verticalSpacing
                //保留总高度
                totalHeight = Math.max(totalHeight, lineHeight)
            }
        }
        //根据 item view 对应的矩形区域，显示上 ItemView
        // All views were scrapped and then added in position order, so child index i matches
        // adapter position i and its rect.
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val rect = childRects[i]
            //显示 ItemView
            layoutDecorated(child, rect.left, rect.top, rect.right, rect.bottom)
        }
    }

    override fun canScrollVertically(): Boolean {
        return orientation == RecyclerView.VERTICAL
    }

    override fun canScrollHorizontally(): Boolean {
        return orientation != RecyclerView.VERTICAL
    }
}
