package com.solranex.model.api;

import adapter.RxCallAdapterFactory;

import converter.JsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Discount;

import reactive.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Wraps the discount endpoints. Each call builds a new Retrofit proxy over the injected client.
 */
public class DiscountsApi {
    private final OkHttpClient okHttpClient;

    public DiscountsApi(OkHttpClient client) {
        okHttpClient = client;
    }

    private ApiDiscountInterfaceLit getDiscountInterface() {
        return getDiscountInterface(true);
    }

    public Observable<List<Discount>> getCurrentDiscounts(boolean isAuth) {
        return getDiscountInterface(isAuth).getCurrentDiscounts();
    }

    private ApiDiscountInterfaceLit getDiscountInterface(boolean isAuth) {
        // Only the JSON converter and Rx adapter are installed, so results are parsed with default
        // converter settings.
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/discount/")
                .client(okHttpClient)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())
                .build()
                .create(ApiDiscountInterfaceLit.class);
    }
}
