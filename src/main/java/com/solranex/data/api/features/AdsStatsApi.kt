/*
 * Posts a list of ad statistics as one JSON array; the relative path resolves against the base
 * URL.
 */
package com.solranex.data.api.features

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AdsStatsApi {

    @POST("v1/ad/set-stats")
    fun saveStats(@Body stats: List<AdsStatsApiItem>): Call<ResponseBody>
}
