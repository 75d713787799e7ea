/*
 * Reads and updates notices through a Retrofit proxy of ApiNoticeInterfaceLit at the base URL plus
 * v1/notices/. Each public method builds the proxy again on the shared OkHttpClient. get hands the
 * caller's isAuth to the builder, while countAfterId and markReadAll use the no-argument getter,
 * which passes true.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Notice;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class NoticesApi {
    private final OkHttpClient okHttpClient;

    public NoticesApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiNoticeInterfaceLit getNoticeApiInterface() {
        return getNoticeApiInterface(true);
    }

    public Observable<Integer> countAfterId(Integer noticesId) {
        // noticesId is a boxed Integer, so a null reaches the interface method as is.
        return getNoticeApiInterface().countAfterId(noticesId);
    }

    public Observable<List<Notice>> get(Integer offset, Integer limit, boolean isAuth) {
        // offset and limit are boxed and passed on as given.
        return getNoticeApiInterface(isAuth).get(offset,limit);
    }

    public Observable<ResponseBody> markReadAll(long id) {
        // Returns the raw ResponseBody without parsing it.
        return getNoticeApiInterface().markReadAll(id);
    }

    private ApiNoticeInterfaceLit getNoticeApiInterface(boolean isAuth) {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/notices/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiNoticeInterfaceLit.class);
    }
}
