package com.solranex.data.api.features

import eh.a_2
import eh.f_2
import eh.o_2
import okhttp3.ResponseBody
import retrofit2.Call

interface FcmTokensApi {
    @f_2("v1/fcm/get-token")
    fun getToken(): Call<String>

    /**
     * The caller receives only a raw ResponseBody, which it must close.
     */
    @o_2("v1/fcm/save-token-by-device")
    fun createToken(@a_2 body: FcmTokensApiItem): Call<ResponseBody>
}
