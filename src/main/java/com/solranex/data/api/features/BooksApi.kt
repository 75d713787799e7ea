/*
 * Retrofit endpoints to load books singly or by an ID list, check whether one is purchased, and
 * set or clear a like, each returning a Call.
 */
package com.solranex.data.api.features

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BooksApi {
    /**
     * The fixed use_hidden and params[] query parameters written into the path are sent with every
     * request.
     */
    @GET("/v1/book/get/{bookId}?use_hidden=true&params[]=use_audio")
    fun getBook(@Path("bookId") bookId: Int): Call<BooksApiItem>

    @GET("/v1/book/get-by-ids?params[]=use_audio")
    fun getBooksWithBookIds(@Query("book_ids[]") bookIds: List<Int>): Call<List<BooksApiItem>>

    @GET("/v1/book/is-purchased/{bookId}")
    fun isBookPurchased(@Path("bookId") bookId: Int): Call<IsBookPurchasedResponse>

    @GET("/v1/book/like")
    fun setBookLiked(@Query("book_id") bookId: Int): Call<ResponseBody>

    @GET("/v1/book/dislike")
    fun setBookNotLiked(@Query("book_id") bookId: Int): Call<ResponseBody>
}
