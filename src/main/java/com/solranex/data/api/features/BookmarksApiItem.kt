/*
 * Saved reading position for a book; chapter_id maps to textId, and updatedAt is mutable, unlike
 * the other fields.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BookmarksApiItem(
    @SerializedName("book_id")
    val bookId: Int,
    @SerializedName("chapter_id")
    val textId: Int,
    @SerializedName("updated_at")
    var updatedAt: Long,
    @SerializedName("page")
    val page: Int
)
