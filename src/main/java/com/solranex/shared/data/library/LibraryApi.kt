/*
 * Retrofit endpoints that read the library and add, move or delete a book in it. The writes are
 * form-encoded POSTs keyed by an Int book_id. Add and move also send an Int type.
 */
package com.solranex.shared.data.library

import com.solranex.model.dto.LibraryCell
import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface LibraryApi {

    /**
     * Declared as an Observable rather than a Single. A Retrofit call emits one list and then
     * completes.
     */
    @GET("/v1/library/get?use_hidden=1&params[]=use_audio")
    fun getLibrary(): Observable<List<LibraryCell>>

    @FormUrlEncoded
    @POST("/v1/library/add")
    fun addBook(@Field("book_id") bookId: Int, @Field("type") type: Int): Completable

    @FormUrlEncoded
    @POST("/v1/library/move-to")
    fun moveBook(@Field("book_id") bookId: Int, @Field("type") type: Int): Completable

    @FormUrlEncoded
    @POST("/v1/library/delete")
    fun deleteBook(@Field("book_id") bookId: Int): Completable
}
