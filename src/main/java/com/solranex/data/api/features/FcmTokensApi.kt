/*
 * Retrofit calls that fetch an FCM token string and post one wrapped in FcmTokensApiItem, keeping
 * the reply as a raw ResponseBody.
 */
package com.solranex.data.api.features

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import okhttp3.ResponseBody
import retrofit2.Call

interface FcmTokensApi {
    @GET("v1/fcm/get-token")
    fun getToken(): Call<String>

    @POST("v1/fcm/save-token-by-device")
    fun createToken(@Body body: FcmTokensApiItem): Call<ResponseBody>
}
