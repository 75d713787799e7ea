/*
 * Describes one comment-thread entry with author details, text, timestamps, reply count and an
 * optional nested last reply. Every parameter except text has a default, and updatedAt defaults to
 * createdAt, which is the construction instant unless given.
 */
package com.solranex.model.comments

import org.threeten.bp.Instant

data class CommentThread(
    val id: String = "0",
    val objectType: String = DEFAULT_OBJECT_TYPE,
    var objectId: String = "0",
    val threadId: String = "0",
    val parentId: String = "0",
    val authorId: String = "0",
    val authorName: String = "Not set",
    val authorImageUrl: String? = "",
    val text: String,
    // current time
    val createdAt: Instant = Instant.now(),
    val updatedAt: Instant = createdAt,
    val repliesCount: Int = 0,
    val lastReply: CommentThread? = null,
    val removed: Boolean = false
) {
    /**
     * depth and offline live outside the constructor, so data-class equality ignores them and copy
     * resets them to 0 and false.
     */
    var depth: Int = 0
    var offline: Boolean = false

    companion object {
        private const val DEFAULT_OBJECT_TYPE = "book"
    }
}
