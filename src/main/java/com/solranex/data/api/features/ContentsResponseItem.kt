/*
 * One book's contents, keyed by bookId, as returned by the multi-book contents call.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ContentsResponseItem(
    @SerializedName("book_id") val bookId: Int,
    @SerializedName("contents") val contents: List<TextMetadataApiItem>
)
