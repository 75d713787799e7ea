/*
 * Describes a complaint about a book as a Gson-mapped record; phone, textId and page may be null,
 * so a complaint need not point at a chapter or page.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ComplaintsApiItem(
    @SerializedName("subjectId") val subjectId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("email") val email: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("comment") val comment: String,
    @SerializedName("book_id") val bookId: Int,
    @SerializedName("chapter_id") val textId: Int?,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("page") val page: Int?
)
