package com.solranex.data.api.features.audio

import audio.api.model.JallaLorApiItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface JallaLorApi {

    /**
     * Returns one pricing object for the book, not a list.
     */
    @GET("v1/audio/pricing")
    fun getJallaLor(@Query("book_id") bookId: Int): Call<JallaLorApiItem>

}
