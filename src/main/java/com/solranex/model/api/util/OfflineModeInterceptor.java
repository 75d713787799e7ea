package com.solranex.model.api.util;

import com.solranex.App;
import com.solranex.data.prefs.AppPreferences;
import com.solranex.model.NetworkStateProvider;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Stops every request while the user has switched the app to offline mode: the call fails with
 * OfflineModeException, which ErrorHelper turns into the offline dialog.
 */
public class OfflineModeInterceptor implements Interceptor {

    private static AppPreferences preferences;

    @Inject
    NetworkStateProvider networkStateProvider;

    @Inject
    AppPreferences preferenceStorage;

    public OfflineModeInterceptor() {
        App.getAppComponent().injectOfflineModeInterceptor(this);
        preferences = preferenceStorage;
    }

    /**
     * The signed-in user's access token, or "" before there is one. Read from the app's
     * preferences, also before any interceptor was made.
     */
    public static String getAccessToken() {
        if (preferences == null) {
            new OfflineModeInterceptor();
        }
        String token = preferences == null ? null : preferences.getToken();
        return token == null ? "" : token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (networkStateProvider != null && networkStateProvider.getNetworkState().isOfflineMode()) {
            throw new NetworkStateProvider.OfflineModeException("Offline mode is on");
        }
        return chain.proceed(chain.request());
    }
}
