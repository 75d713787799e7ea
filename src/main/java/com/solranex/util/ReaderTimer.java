package com.solranex.util;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Counts reading time while the reader is shown (between start() and pause()). observeTimeout()
 * emits true once firstTimeoutMillis of reading have passed and again after each further
 * nextTimeoutMillis. A pause longer than maxPauseMillis starts the count over.
 */
public class ReaderTimer {

    private final long firstTimeoutMillis;
    private final long nextTimeoutMillis;
    private final long maxPauseMillis;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final PublishSubject<Boolean> timeouts = PublishSubject.create();

    private long readMillis;
    private long nextTimeoutAt;
    private long startedAt = -1;
    private long pausedAt = -1;

    private final Runnable fire = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.elapsedRealtime();
            readMillis += now - startedAt;
            startedAt = now;
            nextTimeoutAt = readMillis + nextTimeoutMillis;
            handler.postDelayed(this, nextTimeoutMillis);
            timeouts.onNext(true);
        }
    };

    public ReaderTimer(long firstTimeoutMillis, long nextTimeoutMillis, long maxPauseMillis) {
        this.firstTimeoutMillis = firstTimeoutMillis;
        this.nextTimeoutMillis = nextTimeoutMillis;
        this.maxPauseMillis = maxPauseMillis;
        this.nextTimeoutAt = firstTimeoutMillis;
    }

    /** Starts (or resumes) counting and returns the timeouts. */
    public Observable<Boolean> observeTimeout() {
        start();
        return timeouts;
    }

    public void start() {
        if (startedAt >= 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (pausedAt >= 0 && now - pausedAt > maxPauseMillis) {
            reset();
        }
        pausedAt = -1;
        startedAt = now;
        handler.postDelayed(fire, Math.max(0, nextTimeoutAt - readMillis));
    }

    public void pause() {
        if (startedAt < 0) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        readMillis += now - startedAt;
        startedAt = -1;
        pausedAt = now;
        handler.removeCallbacks(fire);
    }

    /** Back to zero reading time; a running count goes on from now. */
    public void reset() {
        readMillis = 0;
        nextTimeoutAt = firstTimeoutMillis;
        if (startedAt >= 0) {
            startedAt = SystemClock.elapsedRealtime();
            handler.removeCallbacks(fire);
            handler.postDelayed(fire, firstTimeoutMillis);
        }
    }
}
