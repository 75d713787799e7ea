package com.solranex.shared.data.ads

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AdsApi {

    /**
     * location goes out via AdLocation.toString(); a null book id leaves book_id out.
     */
    @GET("/v1/ad/get")
    fun getAds(
        @Query("location") location: Ad.AdLocation,
        @Query("book_id") currentBookId: String?
    ): Call<List<Ad>>

    /**
     * All stats are posted together as one JSON list.
     */
    @POST("/v1/ad/set-stats/")
    fun logStats(@Body request: List<Ad.Stats>): Call<Boolean>
}
