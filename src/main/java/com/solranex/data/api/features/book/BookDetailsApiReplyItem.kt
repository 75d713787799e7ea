/*
 * Gson model for a reply, with author fields, a reply count, a removed flag and a creation time.
 */
package com.solranex.data.api.features.book

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * recentReply nests this same type, so one reply can carry a chain of replies that ends where
 * recent_reply is null or absent.
 */
@Keep
data class BookDetailsApiReplyItem(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_name") val userName: String,
    @SerializedName("user_portrait") val userPortrait: String?,
    @SerializedName("reply_count") val replyCount: Int,
    @SerializedName("removed") val removed: Boolean,
    @SerializedName("created_at") val createdAt: Long,
    @SerializedName("recent_reply") val recentReply: BookDetailsApiReplyItem?
)
