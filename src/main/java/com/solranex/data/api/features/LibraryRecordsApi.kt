/*
 * Retrofit calls that add, list, move and delete a user's library records for books, and report
 * how many characters of a book were read. Each method returns a Call that has not run yet, so the
 * caller picks synchronous or asynchronous execution. The add, move and delete calls send
 * form-encoded fields.
 */
package com.solranex.data.api.features

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LibraryRecordsApi {

    @FormUrlEncoded
    @POST("/v1/library/add")
    fun createRecord(
        @Field("book_id") bookId: Int,
        @Field("type") type: Int
    ): Call<ResponseBody>

    /**
     * When type is null, Retrofit leaves the query parameter out.
     */
    @GET("/v1/library/get-lib-info")
    fun getRecords(@Query("type") type: Int?): Call<List<LibraryRecordsApiItem>>

    /**
     * This overload hits the same endpoint, and Retrofit repeats the book_ids[] key once for each
     * list element.
     */
    @GET("/v1/library/get-lib-info")
    fun getRecords(@Query("book_ids[]") bookIds: List<Int>): Call<List<LibraryRecordsApiItem>>

    @FormUrlEncoded
    @POST("/v1/library/move-to")
    fun setLibraryRecordWithBookIdType(
        @Field("book_id") bookId: Int,
        @Field("type") type: Int
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("/v1/library/delete")
    fun deleteRecord(@Field("book_id") bookId: Int): Call<ResponseBody>

    @GET("v1/book/set-last-chr-count")
    fun setCharactersReadCount(
        @Query("book_id") bookId: Int,
        @Query("chr_count") charactersRead: Int,
    ): Call<ResponseBody>
}
