/*
 * Wraps the book endpoints and forwards each call to a Retrofit proxy rooted at the server base
 * URL, because the interface paths carry their own v1/ prefix. The constructor derives an
 * HTTP/1.1-only client from the injected one, and a new proxy over that client is built on every
 * call. setReadStats is the only method that adds a value of its own, the device time zone.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.BookContents;
import com.solranex.model.dto.Chapter;
import com.solranex.model.dto.Purchase;
import com.solranex.model.dto.Reward;

import io.reactivex.Observable;

import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

/**
 * Class-API that performs API requests to the endpoints that contains methods associated with [Book]
 */
public class BookApi {

    /**
     * Derived in the constructor, so it is a different object from the client passed in.
     */
    private final OkHttpClient okHttpClient;

    public BookApi(final OkHttpClient okHttpClient) {
        // newBuilder keeps the original client's connection pool, dispatcher and interceptors, so
        // only the protocol list changes and HTTP/2 is never negotiated.
        final List<Protocol> list = Collections.singletonList(Protocol.HTTP_1_1);
        this.okHttpClient = okHttpClient.newBuilder().protocols(list).build();
    }

    public Observable<ArrayList<Chapter>> contents(int bookId) {
        return getBookApiInterface().contents(bookId);
    }

    public Observable<ResponseBody> getBookText(@Query("id") int bookId) {
        return getBookApiInterface().getBookText(bookId);
    }

    /**
     * Sends each id as a repeated book_ids[] pair, so {4, 9} asks for both books in one request.
     */
    public Observable<List<BookContents>> contentsByIds(Integer[] bookIds, boolean userApi) {
        return getBookApiInterface(userApi).contentsByIds(bookIds);
    }

    public Observable<ResponseBody> getChapters(List<Integer> chapterIds, boolean userApi) {
        return getBookApiInterface(userApi).getChapters(chapterIds);
    }

    public Observable<List<Integer>> getPurchasedBooks(boolean userApi) {
        return getBookApiInterface(userApi).getPurchasedBooks();
    }

    public Observable<Purchase> isPurchased(@Path("bookId") int bookId) {
        return getBookApiInterface().isPurchased(bookId);
    }

    public Observable<Reward> isRewarded(@Path("bookId") int bookId) {
        return getBookApiInterface().isRewarded(bookId);
    }

    public Observable<Boolean> isRewardsDialogAfterLikeVisible(int bookId) {
        return getBookApiInterface().isRewardsDialogAfterLikeVisible(bookId);
    }

    public Observable<ResponseBody> like(int bookId) {
        return getBookApiInterface().like(bookId);
    }

    public Observable<ResponseBody> dislike(int bookId) {
        return getBookApiInterface().dislike(bookId);
    }

    public Observable<ResponseBody> setReadStats(@Query("book_id") int bookId, @Query("chapter_id") int chapterId, @Query("date") long date) {

        // Adds the short standard-time name of the default zone in the default locale, so daylight
        // saving never changes the value sent.
        return getBookApiInterface().setReadStats(bookId, chapterId, date, TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT));
    }

    public Observable<ResponseBody> setLastChapterCount(@Query("book_id") int bookId, @Query("chr_count") int chapterCount) {

        return getBookApiInterface().setLastChapterCount(bookId, chapterCount);
    }

    public ApiBookInterfaceLit getBookApiInterface() {
        return getBookApiInterface(true);
    }
    private ApiBookInterfaceLit getBookApiInterface(boolean userApi) {//todo remove userApi param

        // Built fresh on each call with plain Gson and the Rx adapter. Because the base URL is the
        // root, contents(7) resolves to base + v1/book/contents?bookId=7.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//to allow Observable as return value in interface
                .build();
        ApiBookInterfaceLit api = retrofit.create(ApiBookInterfaceLit.class);

        return api;
    }
}
