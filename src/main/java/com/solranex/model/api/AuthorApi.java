/*
 * Implements the author interface by delegating to a Retrofit proxy rooted at v1/author/ on the
 * base URL, built anew for each call over the injected OkHttpClient. subscribeToAuthor(N)
 * therefore reaches .../v1/author/add-subscribe?authorId=N.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class AuthorApi implements ApiAuthorInterfaceLit{

    private final OkHttpClient okHttpClient;

    public AuthorApi(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Uses plain Gson and the Rx adapter; any interceptors and timeouts come from the injected
     * client.
     */
    private ApiAuthorInterfaceLit getAuthorApiInterface() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl() + "v1/author/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//to allow Observable as return value in interface
                .build();
        return retrofit.create(ApiAuthorInterfaceLit.class);
    }

    @Override
    public Observable<ResponseBody> subscribeToAuthor(long authorId) {
        return getAuthorApiInterface().subscribeToAuthor(authorId);
    }
}
