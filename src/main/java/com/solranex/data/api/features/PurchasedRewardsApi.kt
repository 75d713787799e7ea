/*
 * Retrofit call that lists purchased rewards for one book across several users, sending user_id[]
 * once for each list element.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PurchasedRewardsApi {
    @GET("v1/reward/purchased-rewards")
    fun getPurchasedRewards(
        @Query("book_id") bookId: Int,
        @Query("user_id[]") userIds: List<Int>,
    ): Call<List<PurchasedRewardApiItem>>
}
