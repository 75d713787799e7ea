/*
 * Observes process lifecycle start and stop events, reporting each transition with the current
 * time to the injected SessionTracker and updating the static inBackground flag.
 */
package com.solranex.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.session.tracking.SessionTracker;

import com.solranex.App;

import javax.inject.Inject;

public class AppLifecycleListener implements LifecycleObserver {


    /**
     * Starts true, so the app counts as backgrounded until the first ON_START arrives.
     */
    public static boolean inBackground = true;
    @Inject
    SessionTracker sessionTracker;


    public AppLifecycleListener() {

        App.getAppComponent().inject(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onMoveToBackground() {
        sessionTracker.onSessionEnd(System.currentTimeMillis());
        inBackground = true;
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        sessionTracker.onSessionUpdate(System.currentTimeMillis());
        inBackground = false;
    }
}
