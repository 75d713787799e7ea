/*
 * Retrofit call fetching one availability record per book id, with its path resolved relative to
 * the base URL.
 */
package com.solranex.data.api.features.audio

import audio.api.model.AudioAvailabilityApiItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AudioAvailabilityApi {

    @GET("v1/audio/availability")
    fun getAvailability(@Query("book_id") bookId: Int): Call<AudioAvailabilityApiItem>

}
