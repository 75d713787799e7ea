/*
 * Retrofit interface that fetches the app configuration as a deferred Call.
 */
package com.solranex.data.api.features

import retrofit2.http.GET
import retrofit2.Call

interface ConfigApi {
    @GET("v1/config/get")
    fun getConfig(): Call<ConfigApiItem>
}
