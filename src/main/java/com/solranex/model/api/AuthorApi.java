package com.solranex.model.api;

import adapter.RxCallAdapterFactory;

import gson.GsonConverterFactory;

import com.solranex.AppDataProvider;

import reactive.Observable;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class AuthorApi implements ApiAuthorInterfaceLit{

    private final OkHttpClient okHttpClient;

    public AuthorApi(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    private ApiAuthorInterfaceLit getAuthorApiInterface() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl() + "v1/author/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxCallAdapterFactory.create())//to allow Observable as return value in interface
                .build();
        return retrofit.create(ApiAuthorInterfaceLit.class);
    }

    @Override
    public Observable<ResponseBody> subscribeToAuthor(long authorId) {
        return getAuthorApiInterface().subscribeToAuthor(authorId);
    }
}
