/*
 * Offers a contest lookup by id. It delegates ApiContestInterfaceLit to a Retrofit proxy rooted at
 * the base URL plus v1/contests/. The proxy is rebuilt on each get call over the shared
 * OkHttpClient, and the returned Observable runs the request upon subscription.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Contest;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ContestApi implements ApiContestInterfaceLit {
    private final OkHttpClient okHttpClient;
    public ContestApi(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    private ApiContestInterfaceLit getContestApiInterface() {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/contests/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiContestInterfaceLit.class);
    }

    @Override
    public Observable<Contest> get(int contest_id) {
        // contest_id is passed on unchanged.
        return getContestApiInterface().get(contest_id);
    }
}
