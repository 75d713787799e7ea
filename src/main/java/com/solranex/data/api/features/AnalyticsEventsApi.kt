/*
 * Retrofit endpoints for analytics: a generic event, deep-link tracking whose reply decodes as
 * TrackDeepLinkAnswer, and a later deep-link update.
 */
package com.solranex.data.api.features

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AnalyticsEventsApi {

    @POST("v1/fcm/events")
    fun createEvent(@Body item: AnalyticsEventsApiItem): Call<ResponseBody>

    @POST("v1/deep-link/track")
    fun createDeepLinkEvent(@Body item: AnalyticsEventsApiDeepLinkItem): Call<TrackDeepLinkAnswer>

    @POST("v1/deep-link/update")
    fun updateDeepLinkEvent(@Body item: UpdateDeepLinkItem): Call<ResponseBody>
}
