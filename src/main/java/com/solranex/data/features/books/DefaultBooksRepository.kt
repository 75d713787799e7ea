/*
 * Coordinates a remote and a cached book source, with the cache as the source of truth: each read
 * returns what the cache holds, after optionally copying remote data into it. Observations
 * delegate to the cache's flows. Liked changes go to at most one in-process listener, then to the
 * cache, then to the remote source only when the network is connected. The listener field is
 * shared by all observeBookLiked collectors, so the newest collector replaces an earlier one.
 */
package com.solranex.data.features.books

import com.solranex.util.NetworkUtils
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultBooksRepository @Inject constructor(

    @BooksRemoteDataSource
    private val apiDataSource: BooksDataSource,

    @BooksCacheDataSource
    private val daoDataSource: BooksDataSource,

    private val networkUtils: NetworkUtils

) : BooksRepository {

    private var bookLikedListener: BookLikedListener? = null

    /**
     * When the remote lookup returns null the cached copy is deleted, so the final cache read then
     * also returns null.
     */
    override fun getBook(id: Int, fromApi: Boolean): BookEntity? {
        return if (fromApi) {
            val book = apiDataSource.getBook(id)
            if (book != null)
                daoDataSource.saveBook(book)
            else
                daoDataSource.deleteBook(id)

            daoDataSource.getBook(id)
        } else {
            daoDataSource.getBook(id)
        }
    }

    /**
     * Each remote book's row is deleted before saving, replacing it; ids absent from the remote
     * response keep their old cached rows and are still returned.
     */
    override fun getBooks(ids: List<Int>, fromApi: Boolean): List<BookEntity> {
        return if (fromApi) {
            val books = apiDataSource.getBooks(ids)
            books.forEach {
                daoDataSource.deleteBook(it.id)
                daoDataSource.saveBook(it)
            }
            daoDataSource.getBooks(ids)
        } else {
            daoDataSource.getBooks(ids)
        }
    }

    override fun deleteBooks() {
        daoDataSource.deleteBooks()
    }

    override fun observeBook(bookId: Int): Flow<BookEntity> {
        return daoDataSource.observeBook(bookId)
    }

    override fun observeBooks(ids: List<Int>): Flow<List<BookEntity>> {
        return daoDataSource.observeBooks(ids)
    }

    override fun observeBookResult(id: Int): Flow<BookEntityResult> {
        return daoDataSource.observeBookResult(id)
    }

    /**
     * awaitClose clears the field only if it still holds this collector's listener, so cancelling
     * an older collector does not unregister a newer one.
     */
    override fun observeBookLiked(bookId: Int): Flow<Boolean> {
        return callbackFlow {
            val listener = ObservableBookLikedListener(bookId, this)
            bookLikedListener = listener
            awaitClose {
                if (bookLikedListener === listener) bookLikedListener = null
            }
        }
    }

    /**
     * The listener hears of the change before the cache write, and the remote call is skipped
     * while offline.
     */
    override fun setBookLiked(bookId: Int, liked: Boolean) {
        bookLikedListener?.onBookLiked(bookId, liked)
        daoDataSource.setBookLiked(bookId, liked)
        if (networkUtils.isConnected())
            apiDataSource.setBookLiked(bookId, liked)
    }

    override fun setBookReplyCount(id: Int, newReplyCount: Int) {
        daoDataSource.setBookReplyCount(id, newReplyCount)
    }

    override fun setBookPurchased(id: Int, purchased: Boolean) {
        daoDataSource.setBookPurchased(id, purchased)
    }

    private class ObservableBookLikedListener(
        private val id: Int,
        private val channel: ProducerScope<Boolean>
    ) : BookLikedListener {

        override fun onBookLiked(id: Int, liked: Boolean) {
            if (id == this.id) {
                // trySendBlocking can block the calling thread while the channel buffer is full.
                channel.trySendBlocking(liked)
            }
        }
    }
}
