package com.solranex.data.features.bonus

import retrofit2.Call
import retrofit2.http.GET

/**
 * The user's bonuses on the server: the promo code on offer and whether any bonus waits.
 */
interface BonusApi {

    /**
     * An empty body means no promo code is active.
     */
    @GET("v1/bonus/active-promo-code")
    fun getActivePromoCode(): Call<PromoCodeApiItem>

    @GET("v1/bonus/is-any-bonus-exists")
    fun isAnyBonusExists(): Call<Boolean>
}
