/*
 * Retrofit calls that fetch chapter metadata and book contents lists, each returned as a deferred
 * Call.
 */
package com.solranex.data.api.features

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.Call

interface ContentsApi {
    /**
     * A leading slash makes Retrofit resolve the path from the host root, ignoring any path in the
     * base URL.
     */
    @GET("/v1/book/get-chapters-info")
    fun getMetadata(@Query("chapter_ids[]") chapterId: Int): Call<List<TextMetadataApiItem>>

    @GET("/v1/book/contents")
    fun getContents(@Query("bookId") bookId: Int): Call<List<TextMetadataApiItem>>

    @GET("/v1/book/contents-by-ids")
    fun getContents(@Query("book_ids[]") bookIds: List<Int>): Call<List<ContentsResponseItem>>
}
