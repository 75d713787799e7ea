/*
 * Turns horizontal gestures on the web view into page flips: each scroll step records whether its
 * horizontal move stayed under the touch slop, and a fling then uses that flag to flip forward,
 * flip back, or settle on the current page.
 */
package com.solranex.reader.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class HorizontalGestureListener extends GestureDetector.SimpleOnGestureListener {
    MyHorizontalWebView webView;
    boolean smallScroll;
    private float slop;
    public HorizontalGestureListener(MyHorizontalWebView webView, float scaledTouchSlop) {
        this.webView=webView;
        this.slop=scaledTouchSlop;
    }
    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // A negative velocityX means a leftward swipe, so it shows the next page; a zero velocity
        // with no small scroll does nothing.
        if (velocityX<0&&!smallScroll){
            webView.flipToNextPage();
        } else if (velocityX>0&&!smallScroll){
            webView.flipToPreviousPage();
        }else if (smallScroll){
            webView.animateToCurrentPage();
        }
        return true;
    }
    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (Math.abs(distanceX)>=slop){
            smallScroll=false;
        }else {
            smallScroll=true;
        }
        return false;
    }
}
