/*
 * Retrofit endpoints for book comments: the first page of parent threads, later pages, one thread
 * by id, adding a comment as a form post, and sending a batch. Both getCommentThreadsWithBookId
 * overloads hit the same path with fixed object_type=book and with_last_child=1. The second
 * overload adds before_datetime.
 */
package com.solranex.shared.data.comments

import com.solranex.model.comments.CommentThread
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentsApi {

    @GET("/v1/comments/get-parents?object_type=book&with_last_child=1")
    fun getCommentThreadsWithBookId(@Query("object_id") bookId: String,
                                    @Query("limit") limit: Int): Single<List<CommentThread>>

    /**
     * Same request as the overload above, plus a Long before_datetime query parameter.
     */
    @GET("/v1/comments/get-parents?object_type=book&with_last_child=1")
    fun getCommentThreadsWithBookId(@Query("object_id") bookId: String,
                                    @Query("limit") limit: Int,
                                    @Query("before_datetime") beforeDatetime: Long): Single<List<CommentThread>>


    /**
     * Without a leading slash this resolves against the base URL's path; a single thread id still
     * yields a list.
     */
    @GET("v1/comments/get-thread")
    fun getCommentThreadWithId(@Query("thread_id") threadId: String): Single<List<CommentThread>>

    @FormUrlEncoded
    @POST("/v1/comments/add")
    fun addComment(@Field("object_type") objectType: String, @Field("object_id") objectId: String,
                   @Field("parent_id") parentId: String, @Field("thread_id") threadId: String,
                   @Field("content_lang") lang: String, @Field("created_at") createdAt: Long,
                   @Field("comment") comment: String): Single<CommentThread>

    /**
     * Shares the sync path used for bookmarks and likes.
     */
    @POST("/v1/sync/send-offline-actions/")
    fun saveComments(@Body comments: Map<String, Any>): Completable
}
