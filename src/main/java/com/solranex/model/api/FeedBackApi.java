/*
 * Sends feedback by implementing ApiFeedBackInterfaceLit through delegation to a Retrofit proxy of
 * the same interface at the base URL plus v1/feedback/. Each send builds a new proxy on the shared
 * OkHttpClient and returns that proxy's Observable of the raw ResponseBody.
 */
package com.solranex.model.api;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import retrofit2.converter.gson.GsonConverterFactory;

import com.solranex.AppDataProvider;

import io.reactivex.Observable;

import retrofit2.http.Query;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class FeedBackApi implements ApiFeedBackInterfaceLit {
    private final OkHttpClient okHttpClient;

    public FeedBackApi(OkHttpClient okHttpClient) {
        this.okHttpClient = okHttpClient;
    }

    private ApiFeedBackInterfaceLit getFeedBackApiInterface() {
        return new Retrofit.Builder()
                .baseUrl(AppDataProvider.getBaseUrl()+"v1/feedback/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiFeedBackInterfaceLit.class);
    }

    @Override
    public Observable<ResponseBody> send(
            @Query("subject") String subject,
            @Query("message") String message,
            @Query("email") String mail,
            @Query("type") int theme,
            @Query("url") String url,
            @Query("book_complaint_type") String complaintType) {
        // Arguments pass by position, and mail and theme fill the email and type slots, so
        // reordering them would swap the values sent. The ResponseBody is not parsed, and the
        // caller must read and close it.
        return getFeedBackApiInterface().send(subject, message, mail, theme, url, complaintType);
    }
}
