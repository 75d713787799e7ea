/*
 * Abstract tracking entry point whose getInstance builds one shared instance lazily under the
 * class lock. If constructing j_2 throws, the exception goes to o.ॱ and a NoOp.MoatAnalytics is
 * used instead.
 */
package com.ixdenor.analytics.mobile.iro;

import android.app.Application;

public abstract class MoatAnalytics {
    public abstract void start(Application application);

    public abstract void start(MoatOptions options, Application application);

    public abstract void prepareNativeDisplayTracking(String code);

    private static MoatAnalytics ˎ;

    public static synchronized MoatAnalytics getInstance() {
        if (ˎ == null)
            try {
                ˎ = new j_2();
            } catch (Exception e) {
                o.ॱ(e);
                // The fallback is stored in ˎ, so later calls return it without retrying j_2.
                ˎ = new NoOp.MoatAnalytics();
            }

        return ˎ;
    }
}
