package com.solranex.model.api;

import com.solranex.model.dto.Session;

import reactive.Observable;

import http.Body;
import http.POST;

import java.util.List;

import okhttp3.ResponseBody;

public interface ApiStatisticsInterfaceLit {

    @POST("save-packets")
    Observable<ResponseBody> sendSessions(@Body List<Session> sessionList);

}
