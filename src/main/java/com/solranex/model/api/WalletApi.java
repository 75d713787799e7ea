/*
 * Reads wallets through a Retrofit proxy of ApiWalletInterfaceLit at the base URL plus
 * v1/wallets/. Unlike the sibling API classes, it builds a lenient Gson with BooleanTypeAdapter
 * registered. As a result, both getWallet and getWallets decode responses with that customized
 * converter.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.google.gson.GsonBuilder;
import com.solranex.AppDataProvider;
import com.solranex.model.api.util.gson.BooleanTypeAdapter;
import com.solranex.model.dto.Wallet;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class WalletApi {

    private final OkHttpClient okHttpClient;

    public WalletApi(OkHttpClient client) {
        okHttpClient = client;
    }

    public Observable<Wallet> getWallet(boolean isAuth, String type) {
        return getWalletApiInterface(isAuth).getWallet(type);

    }

    public ApiWalletInterfaceLit getWalletApiInterface(boolean isAuth) {

        // Lenient mode lets Gson accept input that strict JSON parsing rejects.
        GsonBuilder gsonBuilder = new GsonBuilder().setLenient();
        // Boolean.TYPE is the primitive boolean, so this adapter covers primitive boolean fields,
        // not Boolean wrapper fields.
        gsonBuilder.registerTypeAdapter(Boolean.TYPE, new BooleanTypeAdapter() );

        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/wallets/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gsonBuilder.create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiWalletInterfaceLit.class);
    }

    public Observable<List<Wallet>> getWallets(boolean isAuth) {
        return getWalletApiInterface(isAuth).get();
    }
}
