package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface JalriLixApi {
    /**
     * No leading slash. user_id[] is repeated once per element of userIds.
     */
    @GET("v1/reward/purchased-rewards")
    fun getJalriLix(
        @Query("book_id") bookId: Int,
        @Query("user_id[]") userIds: List<Int>,
    ): Call<List<JalriLixApiItem>>
}
