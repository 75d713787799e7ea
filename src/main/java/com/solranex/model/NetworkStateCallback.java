/*
 * Listens through ConnectivityManager for cellular or Wi-Fi networks and forwards the system
 * events to a two-method Callback. onAvailable is sent when a network appears, and onUnavailable
 * when one is losing, lost or never found. Events that arrive while no callback is set are dropped
 * by the null checks. registerCallback and unregister each look up the manager from the given
 * context.
 */
package com.solranex.model;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

public class NetworkStateCallback extends ConnectivityManager.NetworkCallback {

    /**
     * With two transport types added, the request matches a network that has either transport.
     */
    final NetworkRequest networkRequest =
            new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
    private Callback callback;

    public interface Callback {
        void onAvailable();

        void onUnavailable();
    }

    @Override
    public void onAvailable(Network network) {
        if (callback != null)
            callback.onAvailable();
    }

    /**
     * Losing counts as unavailable already, before the network is gone, so a listener may get
     * onUnavailable twice for the same network.
     */
    @Override
    public void onLosing(Network network, int maxMsToLive) {
        if (callback != null)
            callback.onUnavailable();
    }

    @Override
    public void onLost(Network network) {
        if (callback != null)
            callback.onUnavailable();
    }

    @Override
    public void onUnavailable() {
        if (callback != null)
            callback.onUnavailable();
    }

    public void registerCallback(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService can return null, and then registration is skipped without any error.
        if (connectivityManager != null)
            connectivityManager.registerNetworkCallback(networkRequest, this);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void unregister(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // As in registerCallback, a null manager skips the call.
        if (connectivityManager != null)
            connectivityManager.unregisterNetworkCallback(this);
    }
}
