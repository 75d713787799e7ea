package com.solranex.model.api;

import reactive.Observable;

import http.GET;
import http.Query;

import okhttp3.ResponseBody;

public interface ApiAuthorInterfaceLit {

    @GET("add-subscribe")
    Observable<ResponseBody> subscribeToAuthor(@Query("authorId") long authorId);

}
