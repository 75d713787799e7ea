/*
 * Retrofit call that returns a book's rating entries, with the book id placed into the path.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface RatingsApi {
    @GET("/v1/book/ratings/{bookId}")
    fun getRatings(@Path("bookId") bookId: Int): Call<List<RatingsApiItem>>
}
