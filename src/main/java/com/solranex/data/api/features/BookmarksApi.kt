/*
 * Retrofit endpoints reading and saving reading-position bookmarks, for one book through a Call or
 * several through a suspend call.
 */
package com.solranex.data.api.features

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface BookmarksApi {
    @GET("/v1/bookmarks/get")
    fun getBookmark(@Query("book_id") bookId: Int): Call<List<BookmarksApiItem>>

    /**
     * Each ID in the list becomes a repeated book_id[] query parameter.
     */
    @GET("/v1/bookmarks/get")
    suspend fun getBookmarks(@Query("book_id[]") bookIds: List<Int>): Response<List<BookmarksApiItem>>

    /**
     * Saving goes through GET, passing the whole position as query parameters.
     */
    @GET("/v1/bookmarks/set")
    fun saveBookmark(
        @Query("book_id") bookId: Int,
        @Query("chapter_id") chapterId: Int,
        @Query("page") page: Int,
        @Query("offset") offset: Int,
        @Query("updated_at") updatedAt: Long
    ): Call<ResponseBody>
}
