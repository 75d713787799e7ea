/*
 * Gson model of one library record returned by getRecords, where add_date maps onto updatedAt and
 * last_chr_count onto charactersRead.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class LibraryRecordsApiItem(
    @SerializedName("book_id") val bookId: Int,
    @SerializedName("add_date") val updatedAt: Long,
    @SerializedName("last_chr_count") val charactersRead: Int,
    @SerializedName("type") val type: Int
)
