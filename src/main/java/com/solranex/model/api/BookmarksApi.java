/*
 * Wraps the bookmark endpoints. Each public method builds a Retrofit proxy of
 * ApiBookmarksInterfaceLit, rooted at the base URL plus v1/bookmarks/, and passes its arguments to
 * the matching proxy method. No proxy is cached, so every call assembles a new Retrofit instance
 * on the shared OkHttpClient. The returned Observable sends its request only when subscribed.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Bookmark;

import io.reactivex.Observable;

import retrofit2.http.Query;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class BookmarksApi {
    private final OkHttpClient okHttpClient;

    public BookmarksApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiBookmarksInterfaceLit getBookmarksApiInterface() {
        return getBookmarksApiInterface(true);
    }

    public Observable<List<Bookmark>> get(boolean isAuth) {
        return getBookmarksApiInterface(isAuth).get();
    }

    /**
     * Passes the four values in this order. It uses the no-argument getter, which hands true to
     * the builder.
     */
    public Observable<ResponseBody> set(@Query("book_id") int bookId,
                                        @Query("chapter_id") int chapterId,
                                        @Query("page") int page,
                                        @Query("updated_at") long updatedAt) {
        return getBookmarksApiInterface().set(bookId,chapterId,page,updatedAt);
    }

    /**
     * Retrofit needs the base URL to end in a slash, because the interface's relative paths
     * resolve beneath it.
     */
    private ApiBookmarksInterfaceLit getBookmarksApiInterface(boolean isAuth) {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/bookmarks/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiBookmarksInterfaceLit.class);
    }
}
