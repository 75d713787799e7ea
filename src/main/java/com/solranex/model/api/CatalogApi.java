/*
 * Gives catalog access through a Retrofit proxy of ApiCatalogInterfaceLit. Its base is the app
 * base URL with no path suffix, so each relative path in the interface picks its endpoint. Each
 * public method builds a new proxy on the shared OkHttpClient and returns that proxy's Observable,
 * which issues the request on subscription.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Book;
import com.solranex.model.dto.Genre;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class CatalogApi {

    private final OkHttpClient okHttpClient;

    public CatalogApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiCatalogInterfaceLit getCatalogApiInterface() {
        return  getCatalogApiInterface(true);
    }

    /**
     * All seventeen filters are boxed, so callers can pass null. They are passed by position, so
     * their order here must match the parameter order of the interface method.
     */
    public Observable<List<Book>> getBooks(Integer genreId, Integer authorId, Integer seriesId, Integer status, String name, Integer sex, Integer state, Integer priceFrom, Integer priceTo, Integer rating, Integer free, Integer adult, String topic, String topicDisliked, Integer sortField, Integer sortOrder, Integer language) {
        return getCatalogApiInterface().getBooks(genreId, authorId, seriesId, status, name, sex, state, priceFrom, priceTo, rating, free, adult, topic, topicDisliked, sortField, sortOrder, language);
    }

    public Observable<List<Genre>> getGenres(boolean isAuth) {
        return getCatalogApiInterface(isAuth).getGenres();
    }

    /**
     * Passes on timestamp, page and pageSize. Unlike page, pageSize is a primitive int and always
     * carries a value.
     */
    public Observable<List<Book>> getRentalBooks(Integer timestamp, boolean isAuth, Integer page, int pageSize ) {
        return getCatalogApiInterface().getRentalBooks(timestamp, page, pageSize);
    }

    private ApiCatalogInterfaceLit getCatalogApiInterface(boolean isAuth) {
        return new Retrofit.Builder()
                .baseUrl(""+AppDataProvider.getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiCatalogInterfaceLit.class);
    }
}
