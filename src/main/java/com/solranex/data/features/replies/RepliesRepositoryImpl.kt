/*
 * Joins the API and DAO sources behind RepliesRepository. Writes go to the server first, then to
 * the local store, and the in-memory reply cache is updated or emptied to match. A single reply is
 * looked up in the cache, then the store, then the API. Threads are read from the store, unless
 * refresh first replaces the local copy with the server's. As a singleton, the class shares its
 * cache and its latest paging source across all callers.
 */
package com.solranex.data.features.replies

import androidx.paging.PagingSource
import java.util.WeakHashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RepliesRepositoryImpl @Inject constructor(
    private val apiDataSource: RepliesDataSource,
    private val daoDataSource: RepliesDataSource
) : RepliesRepository {

    /**
     * Holds only the most recently created source, paired with its book id; earlier ones are
     * forgotten.
     */
    private var currentSource: Pair<Int, RepliesPagingSource>? = null
    /**
     * Keys are boxed Ints held weakly, so entries may vanish without notice. Null values can be
     * stored but read the same as a miss.
     */
    private val replyCache = WeakHashMap<Int, ReplyEntity?>()

    override fun createReply(
        objectId: Int,
        text: String,
        language: String,
        createdAt: Long,
        parent: Pair<Int, String>?
    ) {
        val reply = apiDataSource.createReply(objectId, text, language, createdAt, parent)
        // Only replies that have a parent are cached and stored locally.
        if (parent != null && reply != null) {
            replyCache[reply.replyId] = reply
            daoDataSource.saveReply(reply)
        }
    }

    override fun setReplyRemoved(replyId: Int, removed: Boolean) {
        apiDataSource.setReplyRemoved(replyId, removed)
        daoDataSource.setReplyRemoved(replyId, removed)
        replyCache.remove(replyId)
    }

    override fun clearReplies() {
        daoDataSource.deleteAllReplies()
        replyCache.clear()
    }

    override fun getPagingSource(bookId: Int, replyId: Int?, refresh: Boolean): PagingSource<Long, ReplyEntity> {
        // Each call builds a new source and records it as current for bookId.
        return RepliesPagingSource(bookId, replyId, apiDataSource, daoDataSource).also {
            currentSource = bookId to it
        }
    }

    override fun invalidatePagingSource(bookId: Int) {
        // Nothing happens when the current source belongs to another book.
        currentSource?.let { (currentBookId, source) ->
            if (currentBookId == bookId) {
                source.invalidate()
            }
        }
    }

    override fun getReplies(replyId: Int, refresh: Boolean): List<ReplyEntity> {
        return if (!refresh) {
            daoDataSource.getReplies(replyId)
        } else {
            // Stored replies for this id are deleted before the fresh ones are saved. The store is
            // then read again, so the result comes back as the recursively nested tree.
            apiDataSource.getReplies(replyId).also {
                daoDataSource.deleteBookReplies(replyId)
                daoDataSource.saveReplies(it)
            }
            daoDataSource.getReplies(replyId)
        }
    }

    override fun getReply(replyId: Int): ReplyEntity? {
        replyCache[replyId]?.let {
            return it
        }
        // A stored reply is only used when it carries the object it belongs to
        daoDataSource.getReply(replyId)?.let {
            if (it.objectId != null && it.objectType != null) {
                replyCache[replyId] = it
                return it
            }
        }
        return apiDataSource.getReply(replyId).also {
            // A null from the API is cached too; it reads as a miss at the next call, so the API
            // is asked again.
            replyCache[replyId] = it
        }
    }

    override fun setReplyText(replyId: Int, text: String, language: String?) {
        apiDataSource.setReplyText(replyId, text, language)
        // The reply is fetched again from the server, so the stored copy holds whatever the server
        // kept after the edit.
        apiDataSource.getReply(replyId)?.let {
            daoDataSource.saveReply(it)
        }
        replyCache.remove(replyId)
    }
}
