/*
 * Turns horizontal swipes on a MyHorizontalWebView into page turns. During a drag, onScroll
 * records whether the latest horizontal step was smaller than slopThreshold. onFling then reads
 * that flag: a leftward fling goes to the next page, a rightward fling goes to the previous page,
 * and a fling after a small last step only settles the scroll.
 */
package com.solranex.reader.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class MyHorizontalWebViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    MyHorizontalWebView webView;
    boolean belowThreshold;
    private float slopThreshold;

    public MyHorizontalWebViewGestureListener(MyHorizontalWebView webView, float slopThreshold) {
        this.webView = webView;
        this.slopThreshold = slopThreshold;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Negative velocityX is a leftward fling. For example, velocityX −900 with belowThreshold
        // false calls scrollToNextPage, while velocityX 0 with belowThreshold false matches no
        // branch and does nothing.
        if (velocityX < 0.0f && !this.belowThreshold) {
            this.webView.scrollToNextPage();
        } else if (velocityX > 0.0f && !this.belowThreshold) {
            this.webView.scrollToPreviousPage();
        } else if (this.belowThreshold) {
            this.webView.settleScroll();
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnGestureListener
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Only the most recent scroll step counts: with slopThreshold 10, a step of distanceX −12
        // clears the flag and a later step of 3 sets it again.
        if (Math.abs(distanceX) >= this.slopThreshold) {
            this.belowThreshold = false;
            return false;
        }
        this.belowThreshold = true;
        return false;
    }
}
