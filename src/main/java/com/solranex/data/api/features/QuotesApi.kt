/*
 * Suspending Retrofit call that fetches a book's quotes, and the Response wrapper lets callers
 * check the HTTP status before reading the body.
 */
package com.solranex.data.api.features

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface QuotesApi {
    @GET("/v1/book/{bookId}/quotes")
    suspend fun getQuotes(@Path("bookId") bookId: Int): Response<List<QuotesApiItem>>
}
