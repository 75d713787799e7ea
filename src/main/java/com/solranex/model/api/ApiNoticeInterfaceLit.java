/*
 * Declares Retrofit endpoints that page through notices, count new ones and mark all of them read.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Notice;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

import okhttp3.ResponseBody;

public interface ApiNoticeInterfaceLit {

    /**
     * Pages backward from before_id; a null limit or before_id is dropped from the URL.
     */
    @GET("get")
    Observable<List<Notice>> get(@Query("limit") Integer limit, @Query("before_id") Integer beforeId);

    @GET("count")
    Observable<Integer> countAfterId(@Query("after_id") Integer afterId);

    @GET("mark-read-all")
    Observable<ResponseBody> markReadAll(@Query("before_id") long beforeId);

}
