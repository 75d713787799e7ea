/*
 * Retrofit call that returns the sold-books rental list in one request with no paging.
 */
package com.solranex.data.api.features.rent

import androidx.annotation.Keep
import retrofit2.Call
import retrofit2.http.GET

@Keep
interface RentedBooksApi {

    @GET("/v1/rental/sold-books")
    fun getRentedBooks(): Call<List<RentedBooksApiItem>>

}
