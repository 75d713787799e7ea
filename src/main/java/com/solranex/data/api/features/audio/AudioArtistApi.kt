/*
 * Retrofit endpoints for artist lookup and follow state. Their paths start with a slash, so they
 * resolve against the host root, not the base URL's path.
 */
package com.solranex.data.api.features.audio

import audio.api.model.AudioArtistApiItem
import audio.api.model.AudioArtistFollowedItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AudioArtistApi {
    /**
     * Each vararg id becomes a repeated artist_id[] query parameter, and passing none sends the
     * request without it.
     */
    @GET("/v1/audio/artists")
    fun getArtists(@Query("artist_id[]") vararg artistIds: Int): Call<List<AudioArtistApiItem>>

    @GET("/v1/audio/artists-for-book")
    fun getArtistsWithBookId(@Query("book_id") bookId: Int): Call<List<AudioArtistApiItem>>

    @POST("/v1/audio/follow")
    fun setArtistFollowed(@Query("artist_id") artistId: Int, @Query("followed") followed: Boolean): Call<ResponseBody?>

    @POST("/v1/audio/followed")
    fun isArtistFollowed(@Query("artist_id[]") vararg artistIds: Int): Call<List<AudioArtistFollowedItem>>
}
