/*
 * Pages replies with createdAt timestamps as keys. With no replyId, it loads the book's root
 * replies from the API and swaps in children stored locally. With a replyId, it fetches that
 * thread from the API, saves it locally, then returns only its root reply, filled from the store.
 * All work runs on the given dispatcher, IO by default, and any exception becomes
 * LoadResult.Error.
 */
package com.solranex.data.features.replies

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RepliesPagingSource(
    private val bookId: Int,
    private val replyId: Int?,
    private val apiDataSource: RepliesDataSource,
    private val daoDataSource: RepliesDataSource,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
) : PagingSource<Long, ReplyEntity>() {

    override suspend fun load(params: LoadParams<Long>): LoadResult<Long, ReplyEntity> = withContext(coroutineDispatcher) {
        try {
            // For the book list, the first item's createdAt becomes the next key, sent as
            // `before`. An empty page gives null and ends paging.
            val dtos = when {
                replyId == null -> {
                    // params.key is passed as before; the first load has a null key, so it starts
                    // from the newest replies.
                    apiDataSource.getBookReplies(bookId, params.loadSize, params.key).onEach {
                        // Only replies whose replyCount exceeds 1 trigger a store lookup. An empty
                        // stored result leaves the nested replies from the API as they are.
                        if (it.replyCount > 1) {
                            daoDataSource
                                .getReplies(replyId = it.replyId)
                                .takeIf { it.isNotEmpty() }
                                ?.let { replies ->
                                    it.replies.clear()
                                    it.replies.addAll(replies)
                                }
                        }
                    }
                }

                else -> {
                    // Saving happens before the lookup below, so the store can already hold the
                    // children just fetched. first throws when no reply has parentId 0, and that
                    // ends up as LoadResult.Error.
                    val reply = apiDataSource.getReplies(replyId = replyId).also {
                        daoDataSource.saveReplies(it)
                    }.first { it.parentId == 0 }

                    daoDataSource
                        .getReplies(replyId = reply.replyId)
                        .takeIf { it.isNotEmpty() }
                        ?.let { replies ->
                            reply.replies.clear()
                            reply.replies.addAll(replies)
                        }

                    listOf(reply)
                }
            }
            // Only the book's reply list is paged further; a single thread is loaded at once
            LoadResult.Page(
                dtos,
                prevKey = null,
                nextKey = dtos.firstOrNull()?.createdAt.takeIf { replyId == null }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * A refresh starts again from the newest replies.
     */
    override fun getRefreshKey(state: PagingState<Long, ReplyEntity>): Long? = null
}
