/*
 * Holds the app's network state and publishes it through a static BehaviorSubject, so a late
 * subscriber first gets the latest emitted state. The constructor creates the subject.
 * NetworkState's setters push the state itself through it, so setQuality and setOfflineMode need
 * the provider to be built first, while setNetworkType swallows the NullPointerException. Offline
 * mode is persisted in the default SharedPreferences under isOfflineMode.
 */
package com.solranex.model;

import android.preference.PreferenceManager;

import com.solranex.App;
import com.solranex.shared.analytics.AnalyticsHelper;

import io.reactivex.Observable;

import io.reactivex.subjects.BehaviorSubject;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkStateProvider {

    /**
     * Static, so every instance shares it; building a second provider replaces it and leaves
     * earlier subscribers on the old subject.
     */
    private static BehaviorSubject<NetworkState> networkStateSubject;
    @com.google.gson.annotations.Expose
    private NetworkState networkState = new NetworkState();
    private AnalyticsHelper analyticsHelper;

    @Inject
    public NetworkStateProvider(AnalyticsHelper analyticsHelper) {

        networkStateSubject = BehaviorSubject.create();
        this.analyticsHelper = analyticsHelper;
    }

    public static Observable<NetworkState> getNetworkStateSubject() {
        return networkStateSubject;
    }

    public NetworkState getNetworkState() {
        return networkState;
    }

    public class NetworkState {

        public static final String QUALITY_GOOD = "NETWORK_QUALITY_GOOD";

        public static final String QUALITY_BAD = "NETWORK_QUALITY_BAD";

        @com.google.gson.annotations.Expose private boolean offlineMode;
        @com.google.gson.annotations.Expose private String networkType;
        @com.google.gson.annotations.Expose private String quality = QUALITY_GOOD;

        public NetworkState() {
            try {
                // If a NullPointerException occurs while reading the preference, offlineMode keeps
                // its default of false.
                offlineMode = PreferenceManager.getDefaultSharedPreferences(App.getInstance()).getBoolean("isOfflineMode", false);
            }catch (NullPointerException ignore){}
        }

        private void save() {
            PreferenceManager.getDefaultSharedPreferences(App.getInstance()).edit().putBoolean("isOfflineMode", offlineMode).apply();
        }

        public String getNetworkType() {
            // An unset type reads as "NONE" rather than null.
            return networkType == null? "NONE" : networkType;
        }

        public String getQuality() {
            return quality;
        }

        public boolean isOfflineMode() {
            return offlineMode;
        }

        public void setNetworkType(String networkType) {
            this.networkType = networkType;
            try {
                ((BehaviorSubject<NetworkState>) NetworkStateProvider.getNetworkStateSubject()).onNext(this);
            }catch (NullPointerException ignore){}
        }

        public void setOfflineMode(boolean offlineMode) {
            // Only a real change emits, saves and resets quality, so setting the same value again
            // does nothing. A change emits twice: once here and once more from setQuality.
            if (this.offlineMode != offlineMode) {
                this.offlineMode = offlineMode;
                ((BehaviorSubject<NetworkState>) NetworkStateProvider.getNetworkStateSubject()).onNext(this);
                save();
                setQuality(QUALITY_GOOD);
            }
        }

        public void setQuality(String quality) {
            this.quality = quality;
            ((BehaviorSubject<NetworkState>) NetworkStateProvider.getNetworkStateSubject()).onNext(this);
        }
    }

    /**
     * Extends IOException, so code that catches IOException also catches this.
     */
    public static class OfflineModeException extends IOException {
        public OfflineModeException(String message) {
            super(message);
        }
    }
}
