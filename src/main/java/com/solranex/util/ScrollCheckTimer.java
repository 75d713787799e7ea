package com.solranex.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Waits for a reader web view's scroll range to settle: each range change restarts the wait, and
 * once no change has come for timeoutMillis (checked every intervalMillis) the view is told to
 * restore its scroll position on the settled range.
 */
public class ScrollCheckTimer {

    private final long intervalMillis;
    private final long timeoutMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private long lastChangeTime;
    private Runnable onSettled;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (System.currentTimeMillis() - lastChangeTime > timeoutMillis) {
                Runnable settled = onSettled;
                stop();
                if (settled != null) {
                    settled.run();
                }
            } else {
                handler.postDelayed(this, intervalMillis);
            }
        }
    };

    public ScrollCheckTimer(long intervalMillis, long timeoutMillis) {
        this.intervalMillis = intervalMillis;
        this.timeoutMillis = timeoutMillis;
    }

    /** Vertical reader: a range change at changeTime; restoreScroll() once it has settled. */
    public void start(long changeTime, webview.ReaderWebViewCallbacks view) {
        arm(changeTime, view::restoreScroll);
    }

    /** Horizontal reader: a range change at changeTime; restoreScroll() once it has settled. */
    public void schedule(long changeTime, webview.ReaderWebViewCallbacks view) {
        arm(changeTime, view::restoreScroll);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        onSettled = null;
    }

    public void cancel() {
        stop();
    }

    private void arm(long changeTime, Runnable settled) {
        lastChangeTime = changeTime;
        // Only one wait runs at a time; a later change just moves lastChangeTime on.
        if (onSettled == null) {
            handler.postDelayed(tick, intervalMillis);
        }
        onSettled = settled;
    }
}
