/*
 * Implements the blog interface by delegating each call to a fresh Retrofit proxy rooted at
 * v1/blogs/ on the base URL, sharing the injected OkHttpClient. get(12) therefore requests
 * .../v1/blogs/get?id=12.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;
import com.solranex.model.dto.Blog;

import io.reactivex.Observable;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class BlogApi implements ApiBlogInterfaceLit {

    private final OkHttpClient okHttpClient;

    public BlogApi(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    /**
     * Nothing is cached: every call re-reads the base URL from AppDataProvider and creates a new
     * proxy over the same client.
     */
    private ApiBlogInterfaceLit getBlogApiInterface() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl() + "v1/blogs/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//to allow Observable as return value in interface
                .build();
        return retrofit.create(ApiBlogInterfaceLit.class);
    }

    @Override
    public Observable<Blog> get(int id) {
        return getBlogApiInterface().get(id);
    }

}
