/*
 * Gives the app one entry point for replies: creating, editing, removing and fetching them, and
 * getting paging sources keyed by book. refresh asks for server data instead of stored data.
 */
package com.solranex.data.features.replies

import androidx.paging.PagingSource

interface RepliesRepository {
    fun createReply(
        objectId: Int,
        text: String,
        language: String,
        createdAt: Long,
        parent: Pair<Int, String>?
    )

    fun setReplyRemoved(replyId: Int, removed: Boolean = true)
    fun clearReplies()
    /**
     * A null replyId pages the book's replies; a non-null one loads that single thread.
     */
    fun getPagingSource(bookId: Int, replyId: Int? = null, refresh: Boolean = false): PagingSource<Long, ReplyEntity>
    fun invalidatePagingSource(bookId: Int)
    fun getReplies(replyId: Int, refresh: Boolean = false): List<ReplyEntity>
    fun getReply(replyId: Int): ReplyEntity?
    fun setReplyText(replyId: Int, text: String, language: String?)
}
