/*
 * Retrofit calls that report reading activity and book interest; every call returns a raw
 * ResponseBody that is left unparsed.
 */
package com.solranex.data.api.features

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import okhttp3.ResponseBody
import retrofit2.Call

interface ImpressionsApi {
    /**
     * Sends many reading records in one body, the batched counterpart of createReadingImpression.
     */
    @POST("v1/sync/send-offline-actions")
    fun createReadingImpressions(@Body container: ImpressionsApiReadingItemContainer): Call<ResponseBody>

    @POST("v1/book/save-interested-books")
    fun createBookImpression(@Query("bookId") bookId: Int): Call<ResponseBody>

    @POST("v1/book/set-read-stats")
    fun createReadingImpression(
        @Query("book_id") bookId: Int,
        @Query("chapter_id") chapterId: Int,
        @Query("date") timestamp: Long,
        @Query("time_zone") timeZone: String,
    ): Call<ResponseBody>
}
