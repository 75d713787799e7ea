/*
 * Retrofit interface with one call that fetches purchased books as a list of Int.
 */
package com.solranex.data.api.features.book

import retrofit2.Call
import retrofit2.http.GET

interface BookPurchasesApi {

    /**
     * Returns a Call, so no request is sent until the caller executes or enqueues it.
     */
    @GET(value = "v1/book/purchased-books")
    fun getPurchases(): Call<List<Int>>

}
