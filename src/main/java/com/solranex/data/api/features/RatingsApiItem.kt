/*
 * Gson model of one rating entry for a book, carrying id, name, type and alias fields plus integer
 * position and total values.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RatingsApiItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("type") val type: String,
    @SerializedName("alias") val alias: String,
    @SerializedName("position") val position: Int,
    @SerializedName("total") val total: Int,
)
