/*
 * Implements RepliesDataSource over the local ChapterDao and maps in both directions with
 * ReplyMapper. Every operation catches exceptions and logs them, so a database failure becomes a
 * no-op, null or an empty list instead of a throw. getReplies builds a whole reply tree by calling
 * itself for each child, so callers get nested replies already filled in.
 */
package com.solranex.data.features.replies

import app.db.ChapterDao
import logging.Logger
import app.mapper.ReplyMapper

class RepliesDaoDataSource(private val repliesDao: ChapterDao) : RepliesDataSource {

    override fun createReply(
        objectId: Int,
        text: String,
        language: String,
        createdAt: Long,
        parent: Pair<Int, String>?
    ): ReplyEntity? {
        TODO("Not yet implemented")
    }

    override fun setReplyRemoved(replyId: Int, removed: Boolean) {
        try {
            repliesDao.setReplyRemoved(replyId, removed)
        } catch (e: Exception) {
            Logger.error(e, "setReplyRemoved($replyId, $removed)")
        }
    }

    override fun deleteAllReplies() {
        try {
            repliesDao.deleteAll()
        } catch (e: Exception) {
            Logger.error(e, "deleteReplies")
        }
    }

    override fun getBookReplies(bookId: Int, limit: Int, before: Long?, after: Long?): List<ReplyEntity> {
        return try {
            // Only before and limit reach the DAO; the after bound is not applied here.
            repliesDao.getBookReplies(bookId, before, limit).map { ReplyMapper.toEntity(it) }
        } catch (e: Exception) {
            Logger.error(e, "getBookReplies(bookId=$bookId, before=$before, limit=$limit)")
            emptyList()
        }
    }

    override fun saveReply(reply: ReplyEntity) {
        try {
            repliesDao.insert(ReplyMapper.toDto(reply))
        } catch (e: Exception) {
            Logger.error(e, "saveReply($reply)")
        }
    }

    override fun saveReplies(replies: List<ReplyEntity>) {
        try {
            repliesDao.insertAll(replies.map { ReplyMapper.toDto(it) })
        } catch (e: Exception) {
            // This logs just the list size as a warning, without the exception.
            Logger.warn("saveReplies(size=${replies.size})")
        }
    }

    override fun deleteBookReplies(replyId: Int) {
        try {
            repliesDao.deleteBookReplies(replyId)
        } catch (e: Exception) {
            Logger.error(e, "deleteReplies($replyId)")
        }
    }

    override fun getReplies(replyId: Int): List<ReplyEntity> {
        return try {
            // Each child's own replyId feeds a recursive call, so every level costs one query per
            // reply. A failure deeper down is caught in that inner call, which leaves that child
            // with empty replies while its siblings keep theirs.
            repliesDao
                .getReplies(replyId)
                .map { replyDto ->
                    ReplyMapper
                        .toEntity(replyDto)
                        .apply {
                            // Nested replies are loaded for each child reply
                            replies.addAll(getReplies(replyId = this.replyId))
                        }
                }
        } catch (e: Exception) {
            Logger.error(e, "getReplies(replyId=$replyId)")
            emptyList()
        }
    }

    override fun getReply(replyId: Int): ReplyEntity? {
        try {
            // A missing row gives null without logging.
            return repliesDao.getReply(replyId)?.let { ReplyMapper.toEntity(it) }
        } catch (e: Exception) {
            Logger.error(e, "getReply($replyId)")
        }
        return null
    }

    override fun setReplyText(replyId: Int, text: String, language: String?) {
        try {
            // The language argument is ignored; only the text is stored.
            repliesDao.updateText(replyId, text)
        } catch (e: Exception) {
            Logger.error(e, "setReplyText($replyId, $text)")
        }
    }
}
