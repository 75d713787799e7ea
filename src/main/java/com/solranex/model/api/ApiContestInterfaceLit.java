package com.solranex.model.api;

import com.solranex.model.dto.Contest;

import reactive.Observable;

import http.GET;
import http.Query;

public interface ApiContestInterfaceLit {

    @GET("get")
    Observable<Contest> get(@Query("id") int id);

}
