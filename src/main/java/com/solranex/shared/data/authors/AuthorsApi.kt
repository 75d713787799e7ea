/*
 * Retrofit endpoints that add, remove and check a subscription to one author, each keyed by the
 * authorId query parameter and returned as an RxJava Single.
 */
package com.solranex.shared.data.authors

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthorsApi {
    @POST("/v1/author/add-subscribe")
    fun addSubscribeWithAuthorId(
        @Query("authorId") authorId: String
    ) : Single<Boolean>

    /**
     * Unlike add and check, this reply is parsed as an Int, not a Boolean.
     */
    @POST("/v1/author/delete-subscribe")
    fun deleteSubscribeWithAuthorId(
        @Query("authorId") authorId: String
    ) : Single<Int>

    @GET("/v1/author/check-subscribe")
    fun isSubscribeWithAuthorIdExists(
        @Query("authorId") authorId: String
    ): Single<Boolean>
}
