/*
 * Declares one Retrofit endpoint that posts offline actions; the Completable signals only success
 * or error.
 */
package com.solranex.model.api;

import com.solranex.model.dto.offlineActions.OfflineActions;

import io.reactivex.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiSyncInterfaceLit {

    @POST("send-offline-actions")
    Completable send(@Body OfflineActions offlineActions);
}
