/*
 * Draws a one-pixel line along its bottom edge with an upward triangular peak under the horizontal
 * center of another view. That view is named by the highlightedView attribute and is looked up in
 * the parent when this view is attached. The highlightColor attribute sets the line color, and
 * highlighterLineWidth sets the width of the peak's base.
 */
package com.solranex.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.solranex.R

class HighlighterView(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private lateinit var highlightedView: View

    private val lineWidth: Int

    private val highlightedViewId: Int
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.strokeWidth = 1F
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.HighlighterView, 0, 0)
        try {
            highlightedViewId = typedArray.getResourceId(R.styleable.HighlighterView_highlightedView, 0)
            paint.color = typedArray.getColor(R.styleable.HighlighterView_highlightColor, 0)
            lineWidth = typedArray.getDimensionPixelSize(R.styleable.HighlighterView_highlighterLineWidth, 0)
        } finally {
            typedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The parent must be a View that contains the given id. onDraw before attach would throw,
        // because highlightedView is still unset.
        highlightedView = (parent as View).findViewById(highlightedViewId)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // highlightedView.x is relative to its parent, so the peak lines up only if this view's
        // left edge sits at the parent's left. The divisions by two are integer divisions.
        val centerX = highlightedView.x + (highlightedView.width / 2)
        // One pixel above the bottom keeps the 1px stroke inside the canvas.
        val heightMinusOne: Float = canvas.height.toFloat() - 1F
        // Example: with centerX 200 and lineWidth 40, the four segments run along the bottom from
        // 0 to 180, up to (200, 0), down to 220, then along the bottom to the full width. An odd
        // width such as 41 halves to 20.
        canvas.drawLine(0F, heightMinusOne, centerX - lineWidth / 2, heightMinusOne, paint)
        canvas.drawLine(centerX - lineWidth / 2, heightMinusOne, centerX, 0F, paint)
        canvas.drawLine(centerX, 0F, centerX + lineWidth / 2, heightMinusOne, paint)
        canvas.drawLine(centerX + lineWidth / 2, heightMinusOne, canvas.width.toFloat(), heightMinusOne, paint)
    }
}
