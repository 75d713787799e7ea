/*
 * One text belonging to a book, mapped by Gson from the keys shown: timestamps arrive as Long,
 * index and priority may be null, and flags tell whether it is active and whether access is
 * granted.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class TextMetadataApiItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("book_id")
    val bookId: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("create_date")
    val createdAt: Long,
    @SerializedName("last_update")
    val updatedAt: Long,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("priority")
    val priority: Int?,
    @SerializedName("active")
    val isActive: Boolean,
    @SerializedName("chr_length")
    val charactersCount: Int,
    @SerializedName("access")
    val hasAccess: Boolean,
    @SerializedName("pages_count")
    val pages: Int
)
