/*
 * Declares Retrofit endpoints that page, thread, count and post comments attached to a book,
 * author, blog or contest. Reads are GETs with query parameters, while adding a comment is a
 * form-encoded POST.
 */
package com.solranex.model.api;

import com.solranex.model.dto.Comment;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

public interface ApiCommentsInterfaceLit {
    /**
     * These are the values for the object_type parameter of get, getNewCommentsCount and add.
     */
    String objectTypeBook = "book";
    String objectTypeAuthor = "author";
    String objectTypeBlog = "blog";
    String objectTypeContest = "contest";

    @GET("get")
    Observable<List<Comment>> get(
            @Query("object_type") String objectType, // Comment::getObjectType
            @Query("object_id") long objectId,       // Comment::getObjectId
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    @GET("get-thread")
    Observable<List<Comment>> getThread(
            @Query("thread_id") long threadId    // Comment::getThreadId
    );

    /**
     * Counts the comments newer than afterId within one thread.
     */
    @GET("get-new-comments-count")
    Observable<Integer> getNewCommentsCount(
            @Query("thread_id") long threadId,        // Comment::getThreadId
            @Query("after_id") long afterId           // Comment::getId
    );

    /**
     * Uses the same path as the overload above but scopes the count to one object instead of one
     * thread.
     */
    @GET("get-new-comments-count")
    Observable<Integer> getNewCommentsCount(
            @Query("object_type") String objectType, // Comment::getObjectType
            @Query("object_id") long objectId,    // Comment::getObjectId
            @Query("after_id") long afterId   // Comment::getId
    );

    /**
     * Sent as a form body. parentId and threadId are boxed, and Retrofit leaves a null field out,
     * while the primitive fields are always sent.
     */
    @FormUrlEncoded
    @POST("add")
    Observable<Comment> add(
            @Field("object_type") String objectType,  // Comment::getObjectType
            @Field("object_id") long objectId,        // Comment::getObjectId
            @Field("comment") String comment,
            @Field("parent_id") Long parentId,        // Comment::getParentId
            @Field("thread_id") Long threadId,        // Comment::getThreadId
            @Field("created_at") long createdAt,
            @Field("content_lang") String locale
    );

    @GET("get-comment-by-id")
    Observable<Comment> getCommentById(
            @Query("id") long commentId
    );
}
