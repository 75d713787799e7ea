package com.solranex.model.api;

import com.solranex.model.dto.AbstractUser;
import com.solranex.model.dto.User;

import reactive.Observable;

import http.Body;
import http.GET;
import http.POST;
import http.Query;

import okhttp3.ResponseBody;

public interface ApiAuthInterfaceLit {

    @GET("find-by-token")
    Observable<User> find(@Query("token") String token);

    @GET("find-by-social-token")
    Observable<User> findBySocialToken(@Query("social_token") String socialToken, @Query("provider") String provider, @Query("token") String token);

    @GET("find-by-social-token")
    Observable<User> get(@Query("social_token") String socialToken);

    @GET("find-by-login")
    Observable<User> get(@Query("login") String login, @Query("password") String password);

    @GET("registration-by-device")
    Observable<User> signUpDevice();

    @POST("send-verify-sms")
    Observable<ResponseBody> getSms(@Body AbstractUser user);

    @POST("registration-by-phone")
    Observable<User> signUpPhone(@Body AbstractUser user);

    @POST("registration-by-social")
    Observable<User> signUpSocial(@Body AbstractUser user);

    @GET("recovery")
    Observable<Boolean> recovery(@Query("login") String login);

}
