/*
 * Lists the reply operations that both the API-backed and the DAO-backed sources implement, so the
 * repository and the paging source can hold either one behind a single type.
 */
package com.solranex.data.features.replies

interface RepliesDataSource {
    fun createReply(objectId: Int, text: String, language: String, createdAt: Long, parent: Pair<Int, String>?): ReplyEntity?
    fun setReplyRemoved(replyId: Int, removed: Boolean)
    fun deleteAllReplies()
    /**
     * before and after bound createdAt; a null bound means there is no limit on that side.
     */
    fun getBookReplies(bookId: Int, limit: Int, before: Long? = null, after: Long? = null): List<ReplyEntity>
    fun saveReply(reply: ReplyEntity)
    fun saveReplies(replies: List<ReplyEntity>)
    fun deleteBookReplies(replyId: Int)
    fun getReplies(replyId: Int): List<ReplyEntity>
    fun getReply(replyId: Int): ReplyEntity?
    fun setReplyText(replyId: Int, text: String, language: String?)
}
