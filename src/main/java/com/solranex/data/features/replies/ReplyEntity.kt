package com.solranex.data.features.replies

/**
 * Holds one reply with its author, text, flags and timestamps. replies is mutable so loaders can
 * attach nested children after mapping.
 */
data class ReplyEntity(
    val replyId: Int,
    val parentId: Int,
    val userId: Int,
    val userName: String,
    val userPortraitUrl: String,
    val text: String,
    val editable: Boolean,
    val removed: Boolean,
    val replyCount: Int,
    val updatedAt: Long,
    val createdAt: Long,
    val replies: MutableList<ReplyEntity>,
    val objectId: Int?,
    val objectType: String?,
    val threadId: Int?
)
