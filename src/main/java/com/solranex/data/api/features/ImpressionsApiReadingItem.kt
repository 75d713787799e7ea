/*
 * One reading record for the batch upload; timestamp and timeZone are private, so other code
 * cannot read them, but Gson still serializes them and they still count in equality.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ImpressionsApiReadingItem(
    @SerializedName("book_id") val bookId: Int,
    @SerializedName("chapter_id") val chapterId: Int,
    @SerializedName("created_at") private val timestamp: Long,
    @SerializedName("time_zone") private val timeZone: String
)
