/*
 * Two Retrofit calls keyed by book id as a query parameter: one says whether the after-like
 * rewards dialog shows, one returns its content.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RewardsDialogsApi {
    @GET("v1/reward/rewards-like-dialog-show")
    fun isRewardsDialogAfterLikeVisible(@Query("book_id") bookId: Int): Call<Boolean>

    @GET("v1/reward/rewards-like-dialog")
    fun getRewardsDialogAfterLike(@Query("book_id") bookId: Int): Call<RewardsDialogsApiItem>
}
