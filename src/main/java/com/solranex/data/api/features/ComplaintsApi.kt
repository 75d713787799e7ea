/*
 * Posts a book complaint as a JSON body and returns the raw response body.
 */
package com.solranex.data.api.features

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ComplaintsApi {

    @POST("v1/complaint/send")
    fun createBookComplaint(@Body item: ComplaintsApiItem): Call<ResponseBody>
}
