/*
 * Retrofit endpoint fetching ads for a location; a null bookId drops the book_id query parameter.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AdsApi {

    @GET("/v1/ad/get")
    fun getAds(@Query("location") location: String, @Query("book_id") bookId: Int?): Call<List<AdsApiItem>>
}
