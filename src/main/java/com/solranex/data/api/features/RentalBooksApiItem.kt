/*
 * Gson model of a rental book listing, where cover maps to coverUrl and bookTmpAccessDiscount to a
 * Float discount.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RentalBooksApiItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("cover") val coverUrl: String,
    @SerializedName("bookTmpAccessDiscount") val discount: Float,
)
