/*
 * Gson model for a rating entry, where the JSON key total is read into booksTotal, next to
 * position and name.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookDetailsApiRatingItem(
    @SerializedName("position") val position: Int,
    @SerializedName("total") val booksTotal: Int,
    @SerializedName("name") val name: String
)
