/*
 * Retrofit call that fetches one page of rental books by offset and limit. The fixed query adds
 * repeated params[] field requests and blocked=0.
 */
package com.solranex.data.api.features.rent

import data.rent.api.RentalBooksApiItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface RentalBooksApi {

    @GET("v1/rental/get-list?params%5B%5D=rental&params%5B%5D=liked&params%5B%5D=rewarded&params%5B%5D=purchased&params%5B%5D=co-author&params%5B%5D=author&params%5B%5D=sales&params%5B%5D=currency_code&blocked=0")
    fun getBooks(@Query("offset") offset: Int, @Query("limit") limit: Int): Call<List<RentalBooksApiItem>>

}
