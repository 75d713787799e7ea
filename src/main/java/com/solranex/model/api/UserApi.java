/*
 * Implements ApiUserInterfaceLit by delegating to a Retrofit proxy of the same interface at the
 * base URL plus v1/user/. User lookups by id therefore go through the shared OkHttpClient.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.User;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class UserApi implements ApiUserInterfaceLit {
    private final OkHttpClient okHttpClient;

    public UserApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiUserInterfaceLit getUserApiInterface() {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/user/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiUserInterfaceLit.class);

    }

    @Override
    public Observable<User> get(int id) {
        // Builds a new proxy per call, and the Observable sends its request when subscribed.
        return getUserApiInterface().get(id);
    }
}
