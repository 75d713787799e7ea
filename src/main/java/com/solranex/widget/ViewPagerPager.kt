/*
 * Moves a ViewPager forward by one page with an animated fake drag and calls onStop when it was
 * already on the last page. A ValueAnimator produces pixel offsets, and each frame passes the
 * change to fakeDragBy between beginFakeDrag at start and endFakeDrag at end.
 */
package com.solranex.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import androidx.annotation.Keep
import androidx.viewpager.widget.ViewPager
import kotlin.math.min

@Keep
class ViewPagerPager(private val viewPager: ViewPager) {

    private val fastOutSlowIn: Interpolator

    init {
        fastOutSlowIn = AnimationUtils.loadInterpolator(viewPager.context, android.R.interpolator.fast_out_slow_in)
    }

    fun advance(onStop: () -> Unit) {
        // Before the pager has a width there is nothing to drag, and onStop is not called.
        if (viewPager.width <= 0) return

        val currentItem = viewPager.currentItem
        val nextItem = currentItem + 1
        // The increment is 1, or 0 on the last page: current 4 of 5 gives min(5, 4) - 4 = 0, an
        // animation of zero pixels. A null adapter throws.
        val increment = min(
                nextItem, viewPager.adapter?.count?.minus(1) ?: throw IllegalArgumentException("Required value was null.")
        ) - currentItem

        val animator = ValueAnimator.ofInt(0, viewPager.width * increment)

        var dragProgress = 0
        var draggedPages = 0

        animator.addUpdateListener {
            if (!viewPager.isFakeDragging) return@addUpdateListener
            val intValue = it.animatedValue as Int
            val delta = intValue - dragProgress
            // The offset is negated because dragging left moves to the next page.
            viewPager.fakeDragBy(-delta.toFloat())
            dragProgress = intValue
            val page = intValue / viewPager.width
            if (page != draggedPages) {
                // We entered a new page, end the current fake drag and start a new one.
                viewPager.endFakeDrag()
                viewPager.beginFakeDrag()
                draggedPages = page
            }
        }
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {

            }

            override fun onAnimationEnd(animator: Animator) {
                if (viewPager.isFakeDragging) viewPager.endFakeDrag()
                // currentItem is the value captured when advance started, so onStop fires only
                // when advance was called on the last page.
                if ((viewPager.adapter?.count
                                ?: throw IllegalArgumentException("Required value was null.")) == (currentItem + 1)) onStop()
            }

            override fun onAnimationCancel(animator: Animator) {

            }

            override fun onAnimationStart(animator: Animator) {
                viewPager.beginFakeDrag()
            }

        })
        // With an increment of 0 the longer duration applies.
        animator.duration = if (increment == 1) PAGE_CHANGE_DURATION else MULTI_PAGE_CHANGE_DURATION
        animator.interpolator = fastOutSlowIn
        animator.start()
    }

    companion object {
        private const val PAGE_CHANGE_DURATION: Long = 400
        private const val MULTI_PAGE_CHANGE_DURATION: Long = 600
    }
}
