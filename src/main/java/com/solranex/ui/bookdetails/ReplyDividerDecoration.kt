/*
 * Item decoration that leaves a gap above rows of one adapter view type and draws a thin
 * horizontal line inside that gap. getItemOffsets reserves the gap, and onDraw paints the line
 * before the item views are drawn. Both methods look up each child's view type through the
 * adapter. Sizes are given in dp and converted to whole pixels using the display density.
 */
package com.solranex.ui.bookdetails

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ReplyDividerDecoration : RecyclerView.ItemDecoration {

    private val paint = Paint()

    private val dividerHeight: Int
    private val strokeHeight: Int

    /**
     * The default style is a translucent black line with a 24dp gap.
     */
    constructor(context: Context) : this(context, Color.argb(0x19, 0x00, 0x00, 0x00), 24f)

    constructor(context: Context, color: Int, dividerHeight: Float) {
        paint.style = Paint.Style.FILL
        paint.color = color
        this.dividerHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dividerHeight,
            context.resources.displayMetrics
        ).toInt()
        // The result is truncated to an Int: at density 1.5, the 1dp stroke comes to 1.5px and is
        // cut to 1px, while the 24dp gap becomes 36px.
        this.strokeHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            1F,
            context.resources.displayMetrics
        ).toInt()
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val viewType = parent.adapter?.getItemViewType(position)
        // only items of this view type get a divider above them
        if (viewType == 1826281) {
            outRect.set(0, dividerHeight, 0, 0)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view: View = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(view)
            val viewType = parent.adapter?.getItemViewType(position)

            val leftPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                parent.resources.displayMetrics
            ).toInt()
            val verticalPadding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                parent.resources.displayMetrics
            ).toInt()

            // At density 2 with the default 24dp gap (48px), the line starts 24px above the row's
            // top, is inset 40px on each side and is 2px tall. It therefore lies inside the
            // reserved gap.
            if (viewType == 1826281) {
                val startX = view.left.toFloat() + leftPadding
                val startY = view.top.toFloat() - verticalPadding
                val stopX = view.right.toFloat() - leftPadding
                val stopY = startY + strokeHeight
                c.drawRect(startX, startY, stopX, stopY, paint)
            }
        }
    }
}
