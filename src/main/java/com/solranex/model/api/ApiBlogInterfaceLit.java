package com.solranex.model.api;

import com.solranex.model.dto.Blog;

import reactive.Observable;

import http.GET;
import http.Query;

public interface ApiBlogInterfaceLit {

    @GET("get")
    Observable<Blog> get(@Query("id") int id);

}
