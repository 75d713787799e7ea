/*
 * Fetches one book's details, with each params entry sent as a repeated params[] query parameter.
 */
package com.solranex.data.api.features.book

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface BookDetailsApi {

    @GET("v1/book/details")
    fun getDetails(@Query("id") id: Int, @Query("params[]") params: List<String>): Call<BookDetailsApiItem>
}
