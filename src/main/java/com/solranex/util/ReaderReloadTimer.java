/*
 * Watches a ReaderPageView load and shows the page once a timeout passes or the load finishes.
 * scheduleReload marks the view unloaded, records the load time and starts an interval, one at a
 * time, that checks on each tick whether timeoutMillis has passed. loadedSubject ends that
 * interval, and onWebViewLoaded ends it early. retryCount caps scheduleReload at 100 attempts
 * until a completion, an error or a load resets it.
 */
package com.solranex.util;

import com.solranex.logging.LogUtils;
import com.solranex.reader.ReaderPageView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

@SuppressWarnings("unused")
public class ReaderReloadTimer {

    private ReaderPageView reader;

    /**
     * Passed to the interval chain's takeUntil(). onNext(true) is sent here when the timeout passes or the
     * page reports it loaded.
     */
    private final BehaviorSubject<Boolean> loadedSubject = BehaviorSubject.create();

    private Disposable reloadDisposable;

    private long lastLoadTime;

    private long timeoutMillis;

    private long intervalMillis;

    private int retryCount = 0;

    public ReaderReloadTimer(long intervalMillis, long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;

        LogUtils.logDefault();

        this.intervalMillis = intervalMillis;
    }

    public void scheduleReload(long loadTime, ReaderPageView reader) {
        this.reader = reader;

        // After 100 calls without a reset, no timer starts and the page is shown right away.
        if(retryCount < 100) {
            retryCount++;
            reader.setWebViewLoaded(false);

            // While an interval is already running, a later call only moves lastLoadTime forward,
            // which pushes that interval's deadline back.
            lastLoadTime = loadTime;

            if (reloadDisposable == null || reloadDisposable.isDisposed()) {
                // loadedSubject replays its latest value to new subscribers; pushing false first
                // keeps a leftover true from ending the new interval as soon as takeUntil
                // subscribes.
                loadedSubject.onNext(false);
                Observable
                        .interval(intervalMillis, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(this.loadedSubject.filter(new Predicate<Boolean>() {
                            @Override
                            public boolean test(Boolean loaded) {
                                return loaded;
                            }
                        }))
                        .subscribe(new Observer<Long>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                reloadDisposable = d;
                            }

                            @Override
                            public void onNext(Long aLong) {
                                LogUtils.logMessage(aLong + "");
                                // Example: with interval 500, timeout 3000 and loadTime equal to
                                // the start time, ticks fire at 500, 1000 and so on, and the tick
                                // at 3500 is the first past 3000 ms, so it ends the chain.
                                if (System.currentTimeMillis() - lastLoadTime > timeoutMillis) {
                                    loadedSubject.onNext(true);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.logException(e);

                                if (ReaderReloadTimer.this.reader != null) {
                                    ReaderReloadTimer.this.reader.showPage();
                                }
                                retryCount = 0;
                            }

                            @Override
                            public void onComplete() {
                                LogUtils.logDefault();

                                if (ReaderReloadTimer.this.reader != null) {
                                    ReaderReloadTimer.this.reader.showPage();
                                }
                                retryCount = 0;
                            }
                        });
            }
        } else {
            if(reader != null) {
                reader.showPage();
            }
        }
    }

    public void onWebViewLoaded() {
        retryCount = 0;

        if(reader != null) {
            reader.setWebViewLoaded(true);
        }

        // reader is cleared before true is sent, so the onComplete that follows finds no reader
        // and skips showPage.
        reader = null;

        if(reloadDisposable != null && !reloadDisposable.isDisposed()) {
            loadedSubject.onNext(true);
            reloadDisposable.dispose();
        }
    }
}
