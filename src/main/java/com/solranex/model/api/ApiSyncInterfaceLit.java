package com.solranex.model.api;

import com.solranex.model.dto.offlineActions.OfflineActions;

import reactive.Completable;

import http.Body;
import http.POST;

public interface ApiSyncInterfaceLit {

    @POST("send-offline-actions")
    Completable send(@Body OfflineActions offlineActions);
}
