package com.solranex.data.api.features

import eh.f_2
import retrofit2.Call

interface ConfigApi {
    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @f_2("v1/config/get")
    fun getConfig(): Call<ConfigApiItem>
}
