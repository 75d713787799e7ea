package com.solranex.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.webkit.WebView

import com.solranex.util.extensions.dpToPx

/**
 * WebView that exposes a font-based overlap and its full scroll range to the paging behavior in
 * orientation.
 */
open class ScrollableWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    // Computed value; assignments have no effect
    var adjustingOffset: Int
        get() = settings.defaultFontSize.dpToPx()
        set(value) {}

    // Computed value; assignments have no effect
    var fullHeight: Int
        get() = computeVerticalScrollRange()
        set(value) {}

    /**
     * Both flags are always false here; subclasses override them.
     */
    open val canScrollForward: Boolean
        get() = false

    open val canScrollBackward: Boolean
        get() = false

    /**
     * Volatile so a swapped behavior is seen across threads.
     */
    @Volatile
    var orientation: ScrollBehavior =
        ScrollBehavior.PagedScrollBehavior(this)

    /**
     * Called by the paging behavior at either end; no-op by default.
     */
    open fun onReachTop() = Unit

    open fun onReachBottom() = Unit

    var isAutoScrolling: Boolean = false
        private set

    private val autoScrollHandler = Handler(Looper.getMainLooper())

    /**
     * One step of auto-scroll: AUTO_SCROLL_STEP pixels down, then the next step after
     * AUTO_SCROLL_INTERVAL ms; at the bottom it stops and reports the end.
     */
    private val autoScrollStep = object : Runnable {
        override fun run() {
            if (!isAutoScrolling) return
            if (scrollY + height >= fullHeight) {
                stopAutoScroll()
                onReachBottom()
            } else {
                scrollBy(0, AUTO_SCROLL_STEP)
                autoScrollHandler.postDelayed(this, AUTO_SCROLL_INTERVAL)
            }
        }
    }

    /**
     * Starts scrolling the text down at a steady pace; a second call does not speed it up.
     */
    fun startAutoScroll() {
        autoScrollHandler.removeCallbacks(autoScrollStep)
        isAutoScrolling = true
        autoScrollHandler.post(autoScrollStep)
    }

    fun stopAutoScroll() {
        isAutoScrolling = false
        autoScrollHandler.removeCallbacks(autoScrollStep)
    }

    private companion object {
        const val AUTO_SCROLL_STEP = 2
        const val AUTO_SCROLL_INTERVAL = 40L
    }
}
