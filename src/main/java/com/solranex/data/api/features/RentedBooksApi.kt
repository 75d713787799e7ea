/*
 * Retrofit call that lists the books from the rental solded-books endpoint.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET

interface RentedBooksApi {
    @GET("/v1/rental/solded-books")
    fun getBooks(): Call<List<RentedBooksApiItem>>
}
