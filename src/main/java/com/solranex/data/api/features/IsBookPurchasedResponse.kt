/*
 * Maps the is_purchased flag from a book purchase check response.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IsBookPurchasedResponse(
    @SerializedName("is_purchased") val purchased: Boolean
)
