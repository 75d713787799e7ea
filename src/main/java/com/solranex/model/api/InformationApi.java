/*
 * Loads informational material by id through a Retrofit proxy of ApiInformationInterfaceLit at the
 * base URL plus v1/info/. getInfoResource builds the proxy on each call over the shared
 * OkHttpClient. The builder is public, so callers can reach other interface methods directly.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.InfoMaterial;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class InformationApi {
    /**
     * Named ids for callers. getInfoResource accepts any int and passes it on unchanged, so
     * callers are not limited to these values.
     */
    public static final int READERS_INFO = 5;
    public static final int AUTHORS_INFO = 6;
    public static final int USER_AGREEMENT = 25;
    public static final int ABOUT_APP = 26;
    public static final int PRIVACY_POLICY = 36;
    private final OkHttpClient okHttpClient;

    public InformationApi(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    public Observable<InfoMaterial> getInfoResource(int resourceId, boolean isAuth) {
        return getInformationApiInterface(isAuth).getInfoResource(resourceId);
    }

    /**
     * Returns a new proxy each time, and a caller that keeps one can reuse it.
     */
    public ApiInformationInterfaceLit getInformationApiInterface(boolean isAuth) {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/info/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiInformationInterfaceLit.class);
    }
}
