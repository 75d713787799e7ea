/*
 * OkHttp interceptor that adds the stored content language to a request's URL as the lang_content
 * query parameter. It calls getLanguage() on every request, so a changed preference applies from
 * the next call on.
 */
package com.solranex.model.api.util;

import com.solranex.data.prefs.AppPreferences;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the user's content language with every auth request, as lang_content.
 */
public class ContentLanguageInterceptor implements Interceptor {

    private final AppPreferences preferenceStorage;

    public ContentLanguageInterceptor(AppPreferences preferenceStorage) {
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String language = preferenceStorage == null ? null : preferenceStorage.getLanguage();
        // Passes the request on unchanged when there are no preferences, when the language is null
        // or empty, or when the URL already has lang_content, so a caller's own value is never
        // doubled or replaced.
        if (language == null || language.isEmpty() || request.url().queryParameter("lang_content") != null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().addQueryParameter("lang_content", language).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
