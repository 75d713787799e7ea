/*
 * Retrofit call that fetches one page of rental books by offset and limit, and a null genreId
 * leaves the genre filter out of the query.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RentalBooksApi {
    @GET("v1/rental/get-list")
    fun getBooks(
        @Query("genreId") genreId: Int?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): Call<List<RentalBooksApiItem>>
}
