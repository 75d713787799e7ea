/*
 * Uploads recorded Session objects in one request through a Retrofit proxy of
 * ApiStatisticsInterfaceLit at the base URL plus v1/statistics/. The proxy is built on each
 * sendSessions call over the shared OkHttpClient, using the default Gson converter.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Session;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class StatisticsApi {
    private final OkHttpClient okHttpClient;

    public StatisticsApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiStatisticsInterfaceLit getAnalyticsInterface() {
        return getAnalyticsInterface(true);
    }

    public Observable<ResponseBody> sendSessions(List<Session> activity, boolean isAuth) {
        // The list is passed on as is, and an empty list goes through like any other. Nothing is
        // sent until the returned Observable is subscribed.
        return getAnalyticsInterface(isAuth).sendSessions(activity);
    }

    private ApiStatisticsInterfaceLit getAnalyticsInterface(boolean isAuth) {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/statistics/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiStatisticsInterfaceLit.class);
    }
}
