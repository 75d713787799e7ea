/*
 * Declares the Retrofit endpoints for finding a user by token, social token or login, for
 * registering by device, phone or social account, and for SMS verification and recovery. Paths are
 * relative, so the base URL given when the proxy is built supplies their prefix.
 */
package com.solranex.model.api;

import com.solranex.model.dto.AbstractUser;
import com.solranex.model.dto.User;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.ResponseBody;

public interface ApiAuthInterfaceLit {

    @GET("find-by-token")
    Observable<User> find(@Query("token") String token);

    @GET("find-by-social-token")
    Observable<User> findBySocialToken(@Query("social_token") String socialToken, @Query("provider") String provider, @Query("token") String token);

    /**
     * Shares the path of findBySocialToken but sends only social_token.
     */
    @GET("find-by-social-token")
    Observable<User> get(@Query("social_token") String socialToken);

    @GET("find-by-login")
    Observable<User> get(@Query("login") String login, @Query("password") String password);

    @GET("registration-by-device")
    Observable<User> signUpDevice();

    /**
     * Returns the raw response body rather than a parsed user.
     */
    @POST("send-verify-sms")
    Observable<ResponseBody> getSms(@Body AbstractUser user);

    @POST("registration-by-phone")
    Observable<User> signUpPhone(@Body AbstractUser user);

    @POST("registration-by-social")
    Observable<User> signUpSocial(@Body AbstractUser user);

    @GET("recovery")
    Observable<Boolean> recovery(@Query("login") String login);

}
