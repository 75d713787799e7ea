package com.solranex.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View

/**
 * Cancels the dialog when a touch starts outside the visible bounds of the content view.
 */
class OutsideTouchListener(
    private val rect: Rect,
    private val dialog: ScrimDialog,
    private val view: View,
    unused1: Int,
    unused2: Int,
    resources: Resources
) : View.OnTouchListener {

    /**
     * Only ACTION_DOWN outside the content cancels; returning false lets every other touch reach
     * the content.
     */
    override fun onTouch(touchedView: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            // The shared rect is refilled on every down event before use.
            view.getGlobalVisibleRect(rect)
            if (!rect.contains(event.x.toInt(), event.y.toInt())) {
                dialog.cancel()
                return true
            }
        }
        return false
    }
}
