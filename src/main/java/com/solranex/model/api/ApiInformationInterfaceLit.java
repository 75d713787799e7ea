package com.solranex.model.api;

import com.solranex.model.dto.InfoMaterial;

import reactive.Observable;

import http.GET;
import http.Query;

public interface ApiInformationInterfaceLit {

    @GET("get")
    Observable<InfoMaterial> getInfoResource(@Query("id") int id);

}
