/*
 * Retrofit call for a book's temporary-access offer; the leading slash makes Retrofit resolve from
 * the host root, not the base URL path.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

interface TemporaryAccessApi {
    @GET("/v1/book/get-tmp-access/{bookId}")
    fun getTemporaryAccess(@Path("bookId") bookId: Int): Call<TemporaryAccessApiItem>
}
