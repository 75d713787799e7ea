/*
 * Fetches widgets and book lists through a Retrofit proxy of ApiWidgetInterfaceLit at the base URL
 * plus v1/widget/. Each public method builds the proxy on the shared OkHttpClient and forwards to
 * one interface method. Some names differ: getLastAuthorBooks calls lastAuthorBooks and
 * getSimilarBooks calls readingWithBook.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Widget;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class WidgetApi {

    private final OkHttpClient okHttpClient;

    public WidgetApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiWidgetInterfaceLit getWidgetApiInterface(boolean isAuth) {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl() + "v1/widget/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiWidgetInterfaceLit.class);
    }

    public Observable<Widget> getBookContest(long bookId) {
        // Most widget getters hand false to the builder. getShowcase hands true, and
        // getRecommended hands on the caller's flag.
        return getWidgetApiInterface(false).getBookContest(bookId);
    }

    public Observable<Widget> getHotNew(long timeStamp) {
        return getWidgetApiInterface(false).getHotNew(timeStamp);
    }

    public Observable<Widget> getLastAuthorBooks(long timeStamp) {
        return getWidgetApiInterface(false).lastAuthorBooks(timeStamp);
    }

    public Observable<Widget> getLastViewedBooks() {
        return getWidgetApiInterface(false).getLastViewedBooks();
    }

    public Observable<Widget> getPopular(long timeStamp) {
        return getWidgetApiInterface(false).getPopular(timeStamp);
    }

    /**
     * Here timeStamp is a list of Integers, passed on unchanged as the first argument.
     */
    public Observable<List<Book>> getRecommended(List<Integer> timeStamp, boolean isAuth) {

        // The four strings go to the interface in array order, index 0 to 3. Reordering the array
        // changes which value fills which parameter.
        String[] excludedRecommended = {"liked", "rewarded", "purchased", "use_audio"};
        return getWidgetApiInterface(isAuth).getRecommended(timeStamp, excludedRecommended[0], excludedRecommended[1], excludedRecommended[2], excludedRecommended[3]);
    }

    public Observable<List<Widget>> getShowcase() {
        return getWidgetApiInterface(true).getShowcase();
    }

    public Observable<Widget> getSimilarBooks(long timeStamp) {
        return getWidgetApiInterface(false).readingWithBook(timeStamp);
    }

}
