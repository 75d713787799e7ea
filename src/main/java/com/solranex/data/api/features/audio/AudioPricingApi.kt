/*
 * Retrofit call returning one audio pricing record for the book_id query parameter.
 */
package com.solranex.data.api.features.audio

import audio.api.model.AudioPricingApiItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AudioPricingApi {

    @GET("v1/audio/pricing")
    fun getAudioPricing(@Query("book_id") bookId: Int): Call<AudioPricingApiItem>

}
