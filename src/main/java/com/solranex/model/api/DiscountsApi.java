/*
 * Fetches the current discounts through a Retrofit proxy of ApiDiscountInterfaceLit, rooted at the
 * base URL plus v1/discount/. The proxy is built anew on each call over the shared OkHttpClient.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Discount;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class DiscountsApi {
    private final OkHttpClient okHttpClient;

    public DiscountsApi(OkHttpClient client) {
        okHttpClient = client;
    }

    /**
     * Overload that hands true to the builder.
     */
    private ApiDiscountInterfaceLit getDiscountInterface() {
        return getDiscountInterface(true);
    }

    public Observable<List<Discount>> getCurrentDiscounts(boolean isAuth) {
        // The Observable sends the request only when subscribed, and each further subscription
        // sends it again.
        return getDiscountInterface(isAuth).getCurrentDiscounts();
    }

    private ApiDiscountInterfaceLit getDiscountInterface(boolean isAuth) {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/discount/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiDiscountInterfaceLit.class);
    }
}
