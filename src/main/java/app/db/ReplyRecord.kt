package app.db

/**
 * Row of reply. entityParentId is the object replied to (stored as book_id); parentId is the
 * parent reply, 0 for a reply to the book itself.
 */
data class ReplyRecord(
    val replyId: Int,
    val parentId: Int,
    val entityParentId: Int,
    val userId: Int,
    val userName: String,
    val userPortraitUrl: String,
    val text: String,
    val editable: Boolean,
    val removed: Boolean,
    val replyCount: Int,
    val updatedAt: Long,
    val createdAt: Long
)
