/*
 * Gson model for one book in a widget, where cover maps to coverUrl and index may be null.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookDetailsApiWidgetBookItem(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("cover") val coverUrl: String,
    @SerializedName("index") val index: Int?
)
