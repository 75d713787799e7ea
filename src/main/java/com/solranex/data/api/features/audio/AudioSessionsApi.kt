/*
 * Posts a list of audio session items as one request body and returns the raw, unparsed response.
 */
package com.solranex.data.api.features.audio

import audio.api.model.AudioSessionApiItem
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AudioSessionsApi {

    @POST("v1/audio/sessions")
    fun saveSessions(@Body sessions: List<AudioSessionApiItem>): Call<ResponseBody>

}
