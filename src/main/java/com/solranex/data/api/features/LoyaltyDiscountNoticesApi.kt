/*
 * Retrofit calls that fetch the pending loyalty discount notice and mark an author's notice as
 * shown. The notice body type is nullable, and the POST sends only the author_id query parameter.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Keep
interface LoyaltyDiscountNoticesApi {

    @GET("/v1/discount/loyalty-discount-dialog")
    fun getLoyaltyDiscountNotice(): Call<LoyaltyDiscountNoticesApiItem?>

    @POST("/v1/discount/loyalty-discount-stop-dialog")
    fun setLoyaltyDiscountNoticeShown(@Query("author_id") authorId: Int): Call<ResponseBody>

}
