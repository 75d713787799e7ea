/*
 * Declares one Retrofit endpoint that posts a whole list of sessions as a single request body and
 * returns the raw response.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Session;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.List;

import okhttp3.ResponseBody;

public interface ApiStatisticsInterfaceLit {

    @POST("save-packets")
    Observable<ResponseBody> sendSessions(@Body List<Session> sessionList);

}
