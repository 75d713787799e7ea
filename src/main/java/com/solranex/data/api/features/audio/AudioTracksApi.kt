/*
 * Retrofit call listing the audio track items, served from the parts path, for a given book id.
 */
package com.solranex.data.api.features.audio

import audio.api.model.AudioTrackApiItem
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface AudioTracksApi {

    @GET("v1/audio/parts")
    fun getAudioWithBookId(@Query("book_id") bookId: Int): Call<List<AudioTrackApiItem>>

}
