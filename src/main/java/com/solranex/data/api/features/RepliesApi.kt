/*
 * Retrofit calls that read, post, edit and delete comments on an object, which is a book by
 * default. Each method returns an unexecuted Call that the caller must execute or enqueue. Delete
 * and update return Call<Unit>, so only whether the request succeeds matters.
 */
package com.solranex.data.api.features

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RepliesApi {

    /**
     * Null datetime bounds are left out of the query. with_last_child defaults to true, which
     * pairs with RepliesApiItem.recentReply.
     */
    @GET("v1/comments/get-parents")
    fun getRootReplies(@Query("object_id") bookId: Int,
                       @Query("limit") limit: Int,
                       @Query("before_datetime") fromId: Long? = null,
                       @Query("after_datetime") toId: Long? = null,
                       @Query("object_type") objectType: String = "book",
                       @Query("with_last_child") withLastChild: Boolean = true): Call<List<RepliesApiItem>>

    @GET("v1/comments/get-thread")
    fun getReplies(@Query("thread_id") threadId: Int): Call<List<RepliesApiItem>>

    @GET("v1/comments/get-comment-by-id")
    fun getReply(@Query("id") id: Int): Call<RepliesApiItem>

    /**
     * parentId and threadId default to 0 and are always sent, while a null replyFor is left out of
     * the form.
     */
    @FormUrlEncoded
    @POST("v1/comments/add")
    fun createReply(@Field("object_id") bookId: Int,
                    @Field("object_type") objectType: String = "book",
                    @Field("parent_id") parentId: Int = 0,
                    @Field("thread_id") threadId: Int = 0,
                    @Field("content_lang") contentLang: String,
                    @Field("created_at") createdAt: Long,
                    @Field("comment") replyText: String,
                    @Field("reply_for") replyFor: String? = null): Call<RepliesApiItem>

    @FormUrlEncoded
    @POST("v1/comments/delete")
    fun deleteReply(@Field("id") id: Int): Call<Unit>

    /**
     * Unlike in createReply, replyFor is required here.
     */
    @FormUrlEncoded
    @POST("v1/comments/update")
    fun setReplyText(@Field("id") id: Int,
                     @Field("comment") replyText: String,
                     @Field("reply_for") replyFor: String): Call<Unit>
}
