/*
 * Gives every RecyclerView item a bottom offset, a left and right offset unless flipped, and a top
 * offset for the first item when requested, all of size spacing.
 */
package com.solranex.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacing: Int,
    private val includeTop: Boolean = false,
    private val flipped: Boolean = false
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        with(outRect) {
            // Top spacing goes only to adapter position 0, and only when includeTop is true.
            if (includeTop && parent.getChildAdapterPosition(view) == 0) {
                top = spacing
            }

            left = if (flipped) 0 else spacing
            right = if (flipped) 0 else spacing
            bottom = spacing
        }
    }
}
