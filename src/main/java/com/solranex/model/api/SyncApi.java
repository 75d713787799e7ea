/*
 * Pushes a batch of offline actions through a Retrofit proxy of ApiSyncInterfaceLit at the base
 * URL plus v1/sync/. The proxy is rebuilt for each send over the shared OkHttpClient.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.offlineActions.OfflineActions;

import io.reactivex.Completable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class SyncApi {
    private final OkHttpClient okHttpClient;

    public SyncApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiSyncInterfaceLit getSyncApiInterface(boolean isAuth) {
        ApiSyncInterfaceLit apiSync = new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/sync/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiSyncInterfaceLit.class);

        return apiSync;
    }

    public Completable send(OfflineActions actions, boolean isAuth) {
        // A Completable signals only completion or error, so no response body reaches the caller.
        // The request runs on subscription.
        return getSyncApiInterface(isAuth).send(actions);
    }
}
