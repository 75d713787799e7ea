package com.solranex.util;

import android.content.Context;

/**
 * The connectivity checks the view models and use cases ask for, on top of NetworkStatus (built
 * by NetworkUtils_Factory from the application Context).
 */
public class NetworkUtils extends NetworkStatus {

    public NetworkUtils(Context context) {
        super(context);
    }

    /** True while a Wi-Fi, cellular or Ethernet network is active. */
    public boolean isConnected() {
        return isNetworkAvailable();
    }

    /** Same check as isConnected(); Kotlin callers read it as the property isOnline. */
    public boolean isOnline() {
        return isNetworkAvailable();
    }

    /**
     * True on an unmetered Wi-Fi connection: large audio downloads start without asking then, as
     * AudioPlayerContentsViewModel does with isWifiConnected().
     */
    public boolean isBlocked() {
        return isWifiConnected();
    }
}
