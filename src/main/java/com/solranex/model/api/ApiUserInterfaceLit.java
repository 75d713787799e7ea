package com.solranex.model.api;

import com.solranex.model.dto.User;

import reactive.Observable;

import http.GET;
import http.Query;

public interface ApiUserInterfaceLit {

    @GET("get")
    Observable<User> get(@Query("id") int id);

}
