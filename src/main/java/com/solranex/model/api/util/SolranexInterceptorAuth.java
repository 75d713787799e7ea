/*
 * OkHttp interceptors that add the stored access token to a request's URL as the user_token query
 * parameter. SolranexInterceptorAuth hands every call to the single AuthInterceptor it creates
 * when it is built. That nested class asks the app component to inject its AppPreferences and
 * reads the token again on each request.
 */
package com.solranex.model.api.util;

import com.solranex.App;
import com.solranex.data.prefs.AppPreferences;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs requests of a signed-in user: the stored access token goes along as user_token.
 */
public class SolranexInterceptorAuth implements Interceptor {

    private final AuthInterceptor authInterceptor = new AuthInterceptor();

    public SolranexInterceptorAuth() {
        App.getAppComponent().injectSolranexInterceptorAuth(this);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return authInterceptor.intercept(chain);
    }

    /**
     * The same signing for the clients the auth API builds for itself.
     */
    public static class AuthInterceptor implements Interceptor {

        @Inject
        AppPreferences preferenceStorage;

        public AuthInterceptor() {
            App.getAppComponent().injectAuthInterceptor(this);
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = preferenceStorage == null ? null : preferenceStorage.getToken();
            // Leaves the request untouched when there are no preferences, when the token is null
            // or empty, or when user_token is already present, so a token the caller supplied
            // wins.
            if (token == null || token.isEmpty() || request.url().queryParameter("user_token") != null) {
                return chain.proceed(request);
            }
            HttpUrl url = request.url().newBuilder().addQueryParameter("user_token", token).build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }
}
