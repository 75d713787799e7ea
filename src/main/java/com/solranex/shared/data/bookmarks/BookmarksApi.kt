/*
 * Retrofit endpoints that fetch every bookmark, set one through query parameters on a GET, and
 * send a batch as a JSON body map.
 */
package com.solranex.shared.data.bookmarks

import com.solranex.model.dto.Bookmark
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BookmarksApi {

    @GET("/v1/bookmarks/get")
    fun getBookmarks(): Single<List<Bookmark>>

    /**
     * All four values travel in the query string, and updatedAt is sent as a Long.
     */
    @GET("/v1/bookmarks/set/")
    fun saveBookmark(@Query("book_id") bookId: Int,
                     @Query("chapter_id") chapterId: Int,
                     @Query("page") page: Int,
                     @Query("updated_at") updatedAt: Long): Completable

    /**
     * Same path as BooksApi.saveLikes and CommentsApi.saveComments; only the body differs.
     */
    @POST("/v1/sync/send-offline-actions/")
    fun saveBookmarks(@Body bookmarks: Map<String, Any>): Completable
}
