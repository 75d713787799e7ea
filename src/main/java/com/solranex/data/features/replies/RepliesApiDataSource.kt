/*
 * Wraps the remote replies API behind RepliesDataSource. Each call blocks on execute() and runs on
 * the caller's thread. Only a successful response with a body is mapped to ReplyEntity through
 * ReplyMapper; anything else gives null or an empty list.
 */
package com.solranex.data.features.replies

import com.solranex.data.api.features.RepliesApi
import app.mapper.ReplyMapper

class RepliesApiDataSource(private val repliesApi: RepliesApi) : RepliesDataSource {

    override fun createReply(
        objectId: Int,
        text: String,
        language: String,
        createdAt: Long,
        parent: Pair<Int, String>?
    ): ReplyEntity? {
        // Without a parent, parentId is sent as 0 and replyFor as null. With a parent, the pair's
        // first value is sent as parentId and its second as replyFor.
        val response = repliesApi.createReply(
            bookId = objectId,
            parentId = parent?.first ?: 0,
            contentLang = language,
            createdAt = createdAt,
            replyText = text,
            replyFor = parent?.second
        ).execute()
        if (response.isSuccessful) {
            response.body()?.let {
                return ReplyMapper.toEntity(it)
            }
        }
        return null
    }

    override fun setReplyRemoved(replyId: Int, removed: Boolean) {
        // Only removal reaches the server; removed=false makes no call at all.
        if (removed) {
            repliesApi.deleteReply(replyId).execute()
        }
    }

    override fun deleteAllReplies() = TODO("Not yet implemented")

    override fun getBookReplies(bookId: Int, limit: Int, before: Long?, after: Long?): List<ReplyEntity> {
        val response = repliesApi.getRootReplies(bookId, limit, before, after).execute()
        if (response.isSuccessful) {
            // The server's page is filtered again on createdAt, with both bounds exclusive. For
            // example, with before=1000 a reply created at 1000 is dropped.
            response.body()?.let { data ->
                return data.map { ReplyMapper.toEntity(it) }.filter {
                    (before == null || it.createdAt < before) && (after == null || it.createdAt > after)
                }
            }
        }
        return emptyList()
    }

    override fun saveReply(reply: ReplyEntity) = TODO("Not yet implemented")

    override fun saveReplies(replies: List<ReplyEntity>) = TODO("Not yet implemented")

    override fun deleteBookReplies(replyId: Int) = TODO("Not yet implemented")

    override fun getReplies(replyId: Int): List<ReplyEntity> {
        val response = repliesApi.getReplies(replyId).execute()
        if (response.isSuccessful) {
            response.body()?.let {
                return it.map { dto -> ReplyMapper.toEntity(dto) }
            }
        }
        return emptyList()
    }

    override fun getReply(replyId: Int): ReplyEntity? {
        val response = repliesApi.getReply(replyId).execute()
        if (response.isSuccessful) {
            response.body()?.let {
                return ReplyMapper.toEntity(it)
            }
        }
        return null
    }

    override fun setReplyText(replyId: Int, text: String, language: String?) {
        // A null language is sent as an empty string.
        repliesApi.setReplyText(replyId, text, language.orEmpty()).execute()
    }
}
