/*
 * Gson model for a widget that pairs a title with a list of widget book items.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookDetailsApiWidget(
    @SerializedName("title") val title: String,
    @SerializedName("books") val books: List<BookDetailsApiWidgetBookItem>
)
