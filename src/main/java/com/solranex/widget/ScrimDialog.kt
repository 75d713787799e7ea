/*
 * Shows content in a title-less dialog whose window fills the screen, with the content centered
 * inside a scrim-colored FrameLayout. setContentView passes each view through wrapWithScrim, which
 * places the view in the frame and attaches an OutsideTouchListener to that frame. onCreate
 * adjusts the window's system-bar flags and stretches the window to match its parent in both
 * directions, so the scrim covers the whole window.
 */
package com.solranex.widget

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.res.ResourcesCompat

import com.solranex.R

class ScrimDialog(context: Context) : AppCompatDialog(context, R.style.Theme_Solranex_Dialog) {

    /**
     * Window features must be requested before any content is set, so the request is made in init.
     */
    init {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun wrapWithScrim(view: View): View {
        val resources = context.resources
        val frameLayout = FrameLayout(context)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the content spans the full width, keeps
        // its own height and is centered vertically.
        val layoutParams = FrameLayout.LayoutParams(-1, -2).apply {
            setMargins(0, 0, 0, 0)
            gravity = Gravity.CENTER
        }
        frameLayout.addView(view, layoutParams)
        frameLayout.setOnTouchListener(
            OutsideTouchListener(
                Rect(),
                this,
                view,
                0,
                0,
                resources
            )
        )
        frameLayout.background = ColorDrawable(
            ResourcesCompat.getColor(resources, R.color.scrim, frameLayout.context.theme)
        )
        return frameLayout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each flag is applied only on API levels that define it, and the null-safe call skips all
        // of this when there is no window.
        window?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                it.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                it.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
            // Making the window full size lets the scrim frame, and its touch listener, cover the
            // whole screen.
            it.setLayout(MATCH_PARENT, MATCH_PARENT)
        }
    }

    // Wraps the content in a full-screen scrim that cancels the dialog on outside touches
    override fun setContentView(view: View) {
        super.setContentView(wrapWithScrim(view))
    }
}
