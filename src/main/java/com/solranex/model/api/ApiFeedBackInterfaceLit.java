/*
 * Declares one Retrofit endpoint that sends feedback, carrying every field as a GET query
 * parameter.
 */
package com.solranex.model.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

/**
 * Interface that provide api methods for retrofit.
 */
public interface ApiFeedBackInterfaceLit {

    /**
     * Null strings are left out of the URL, while type is a primitive and is always sent.
     */
    @GET("send")
    Observable<ResponseBody> send(
            @Query("subject") String subject,
            @Query("message") String message,
            @Query("email") String email,
            @Query("type") int type,
            @Query("url") String url,
            @Query("book_complaint_type") String bookComplaintType);

}
