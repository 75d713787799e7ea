/*
 * Gson model for one book quote, holding its position and text from the JSON.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookDetailsApiQuoteItem(
    @SerializedName("position") val position: Int,
    @SerializedName("text") val text: String
)
