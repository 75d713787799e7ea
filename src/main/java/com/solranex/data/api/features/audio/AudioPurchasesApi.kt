/*
 * Retrofit calls reading audio purchases: one returns the full list without parameters, and the
 * other returns one purchase record for a book id.
 */
package com.solranex.data.api.features.audio

import audio.api.model.AudioPurchaseApiItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AudioPurchasesApi {

    @GET("v1/audio/user-purchases")
    fun getPurchases(): Call<List<AudioPurchaseApiItem>>

    @GET("v1/audio/purchases")
    fun getPurchase(@Query("book_id") bookId: Int): Call<AudioPurchaseApiItem>

}
