/*
 * Retrofit calls that send a support message or a batch of offline actions, each completing
 * without a response body.
 */
package com.solranex.shared.data.support

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SupportApi {

    /**
     * Every argument is a query value, and Retrofit drops any that is null from the URL.
     */
    @GET("/v1/feedback/send")
    fun saveTicket(
        @Query("subject") subject: String?,
        @Query("message") message: String?,
        @Query("email") email: String?,
        @Query("type") type: String?,
        @Query("url") url: String?,
        @Query("book_complaint_type") bookComplaintType: String?
    ): Completable

    @POST("/v1/sync/send-offline-actions/")
    fun saveTickets(@Body actions: Map<String, @JvmSuppressWildcards Any>?): Completable

}
