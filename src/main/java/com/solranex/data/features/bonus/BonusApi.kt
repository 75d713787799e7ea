package com.solranex.data.features.bonus

import retrofit2.Call
import retrofit2.http.GET

/** The bonus endpoints BonusRemoteDataSource reads: the user's active promo code and whether any bonus waits. */
interface BonusApi {
    @GET("/v1/bonus/get-active-promo-code")
    fun getActivePromoCode(): Call<PromoCodeApiItem>

    @GET("/v1/bonus/is-any-bonus-exists")
    fun isAnyBonusExists(): Call<Boolean>
}
