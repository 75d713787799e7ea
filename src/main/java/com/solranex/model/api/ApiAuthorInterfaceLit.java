/*
 * Declares one Retrofit endpoint that subscribes to an author and returns the raw response body.
 */
package com.solranex.model.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface ApiAuthorInterfaceLit {

    @GET("add-subscribe")
    Observable<ResponseBody> subscribeToAuthor(@Query("authorId") long authorId);

}
