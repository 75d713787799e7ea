/*
 * Defines paging for a ScrollableWebView. PagedScrollBehavior animates scrollY by about one view
 * height per page over 200 ms, leaving an overlap of twice the reader's adjustingOffset between
 * pages. When the reader is already at an end, it calls the reader's onReachTop or onReachBottom
 * instead of animating.
 */
package com.solranex.widget

import android.animation.ObjectAnimator

import kotlin.math.max
import kotlin.math.min

abstract class ScrollBehavior(
    val reader: ScrollableWebView
) {

    abstract fun pageUp()

    abstract fun pageDown()

    class PagedScrollBehavior(reader: ScrollableWebView) : ScrollBehavior(reader) {

        override fun pageUp() {
            if (reader.scrollY == 0) {
                reader.onReachTop()
                return
            }
            // Example: scrollY 1500, height 1000 and offset 40 give a target of 580; near the top,
            // the target is clamped to 0.
            ObjectAnimator.ofInt(
                reader,
                "scrollY",
                reader.scrollY,
                max(
                    0,
                    reader.scrollY + -reader.height + reader.adjustingOffset * 2
                )
            ).apply {
                interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                duration = 200L
            }.start()
        }

        override fun pageDown() {
            with(reader) {
                // This check needs scrollY + height to equal fullHeight exactly, and the min below
                // makes each animation stop at fullHeight minus height.
                if (scrollY + height == fullHeight) {
                    onReachBottom()
                } else {
                    ObjectAnimator.ofInt(
                        this,
                        "scrollY",
                        *intArrayOf(
                            scrollY,
                            min(
                                this.fullHeight - this.height,
                                scrollY + this.height - adjustingOffset * 2
                            )
                        )
                    ).apply {
                        interpolator = androidx.interpolator.view.animation.FastOutSlowInInterpolator()
                        duration = 200L
                    }.start()
                }
            }
        }
    }
}
