/*
 * Draws the theme's list divider below each visible RecyclerView child, inset horizontally on both
 * sides beyond the parent's padding.
 */
package com.solranex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class ListDividerDecoration(
    context: Context,
    private val inset: Int
) : RecyclerView.ItemDecoration() {

    /**
     * The drawable comes from the theme's listDivider attribute, and the typed array is recycled
     * as soon as the drawable is taken.
     */
    private val divider: Drawable? =
        context.obtainStyledAttributes(ATTRS).let { array -> array.getDrawable(0).apply { array.recycle() } }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Example: width 1080, padding 16 on each side and inset 32 give left 48 and right 1032.
        val left = parent.paddingLeft + inset
        val right = parent.width - parent.paddingRight - inset

        (0 until parent.childCount).forEach { index ->
            val child = parent.getChildAt(index)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // Each divider starts below the child's bottom margin and is as tall as the drawable's
            // intrinsic height.
            val top = child.bottom + params.bottomMargin
            val bottom = top + divider!!.intrinsicHeight

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }
    }

    companion object {

        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
