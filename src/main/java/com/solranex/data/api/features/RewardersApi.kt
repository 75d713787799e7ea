/*
 * Retrofit calls for a book's rewarders: one offset/limit page with rewards embedded, and the
 * total count used for paging.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RewardersApi {

    @GET("v1/reward/rewarders?include_rewards=true")
    fun getRewarders(@Query("book_id") bookId: Int, @Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<RewardersApiItem>>

    @GET("v1/reward/rewarders-total")
    fun getRewardersTotalNumber(@Query("book_id") bookId: Int): Call<Int>
}
