/*
 * Gson model for one comment returned by RepliesApi. It nests itself through recentReply, so a
 * root comment can carry its latest child.
 */
package com.solranex.data.api.features

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * removed and editable arrive as integers, not booleans. objectId, objectType, threadId and
 * recentReply are declared nullable.
 */
@Keep
data class RepliesApiItem(
    @SerializedName("id") val replyId: Int,
    @SerializedName("parent_id") val parentId: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("user_name") val userName: String,
    @SerializedName("user_avatar") val userPortraitUrl: String?,
    @SerializedName("comment") val content: String,
    @SerializedName("removed") val removed: Int,
    @SerializedName("can_edit") val editable: Int,
    @SerializedName("children_count") val replyCount: Int,
    @SerializedName("updated") val updatedAt: Long,
    @SerializedName("created") val createdAt: Long,
    @SerializedName("last_child") val recentReply: RepliesApiItem?,
    @SerializedName("object_id") val objectId: Int?,
    @SerializedName("object_type") val objectType: String?,
    @SerializedName("thread_id") val threadId: Int?
)
