/*
 * Retrofit endpoints to follow, unfollow or check following of an author by ID; the check decodes
 * its body as a Boolean.
 */
package com.solranex.data.api.features

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthorsApi {

    @POST("/v1/author/add-subscribe")
    fun followAuthor(@Query("authorId") authorId: Int): Call<ResponseBody>

    @POST("/v1/author/delete-subscribe")
    fun unfollowAuthor(@Query("authorId") authorId: Int): Call<ResponseBody>

    @POST("/v1/author/check-subscribe")
    fun isAuthorFollowed(@Query("authorId") authorId: Int): Call<Boolean>
}
