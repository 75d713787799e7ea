/*
 * Implements the book data source over a local database DAO, converting stored bundles to entities
 * through the mapper. Writes and one-shot reads catch any exception, log it, and fall back to
 * doing nothing, returning null or returning a partial list. Observe methods wrap the DAO's flows
 * in small Flow classes whose collectors map each emitted bundle or bundle list before passing it
 * downstream. The result flow emits a wrapper on each DAO emission, holding null when the
 * requested id is absent from the list.
 */
package com.solranex.data.features.books

import app.db.BookBundle
import app.db.BookDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import app.mapper.BookMapper

class BooksDaoDataSource(
    private val booksDao: BookDao,
    private val booksMapper: BookMapper
) : BooksDataSource {

    /**
     * A mapping failure and an insert failure are handled alike: logged, and the book is not
     * saved.
     */
    override fun saveBook(entity: BookEntity) {
        try {
            val bookBundle: BookBundle = booksMapper.toBookBundle(entity)
            booksDao.insert(bookBundle)
        } catch (e: Exception) {
            Timber.e(e, "saveBook $entity")
        }
    }

    /**
     * Returns null both when the DAO has no row and when the lookup or mapping throws, so callers
     * cannot tell the two cases apart.
     */
    override fun getBook(id: Int): BookEntity? {
        try {
            val bundle = booksDao.getBook(id)
            if (bundle != null) {
                return booksMapper.fromBookBundle(bundle)
            }
        } catch (e: Exception) {
            Timber.e(e, "getBookWithId($id)")
        }
        return null
    }

    /**
     * A failing chunk is logged and skipped, so the result can hold fewer books than ids: 600 ids
     * become chunks of 250, 250 and 100, and a failure in the second leaves at most 350 books. An
     * empty id list returns an empty list without querying the DAO.
     */
    override fun getBooks(ids: List<Int>): List<BookEntity> {
        val result = mutableListOf<BookEntity>()
        // Ids are queried in chunks of 250
        for (chunk in ids.chunked(250)) {
            try {
                val bundles = booksDao.getBooksByIds(chunk)
                val books = bundles.map { booksMapper.fromBookBundle(it) }
                result.addAll(books)
            } catch (e: Exception) {
                Timber.e(e, "getBooks($chunk)")
            }
        }
        return result
    }

    override fun deleteBooks() {
        try {
            booksDao.deleteAll()
        } catch (e: Exception) {
            Timber.e(e, "deleteBooks()")
        }
    }

    override fun deleteBook(id: Int) {
        try {
            booksDao.deleteBook(id)
        } catch (e: Exception) {
            Timber.e(e, "deleteBook($id)")
        }
    }

    /**
     * Null emissions from the DAO are dropped, so nothing is emitted while the row is absent, and
     * equal consecutive bundles are skipped before any mapping happens.
     */
    override fun observeBook(id: Int): Flow<BookEntity> {
        val bookFlow = booksDao
            .observeBook(id)
            .filterNotNull()
            .distinctUntilChanged()

        return ObservableBookFlow(
            bookFlow
        )
    }

    /**
     * conflate lets a slow collector receive only the latest list, skipping intermediate lists
     * emitted while it was busy.
     */
    override fun observeBooks(ids: List<Int>): Flow<List<BookEntity>> {
        val booksFlow = booksDao
            .observeBooks(ids)
            .distinctUntilChanged()
            .conflate()

        return ObservableBooksFlow(
            booksFlow
        )
    }

    /**
     * Observes through the list query with a single id, so a missing book still produces an
     * emission, a result holding null, instead of silence. Duplicate suppression runs on the
     * mapped results, so BookEntityResult equality decides what reaches the debug log and the
     * collector.
     */
    override fun observeBookResult(id: Int): Flow<BookEntityResult> {
        val booksFlow = booksDao
            .observeBooks(listOf(id))

        return ObservableBookResultFlow(
            booksFlow,
            id
        )
            .distinctUntilChanged()
            .onEach {
                Timber.d(it.toString())
            }
    }

    /**
     * Failures are logged and swallowed, so callers get no signal that the flag was not stored.
     */
    override fun setBookLiked(bookId: Int, liked: Boolean) {
        try {
            booksDao.setLiked(bookId, liked)
        } catch (e: Exception) {
            Timber.e(e, "setBookLiked($bookId, $liked)")
        }
    }

    override fun setBookReplyCount(bookId: Int, replyCount: Int) {
        try {
            booksDao.setReplyCount(bookId, replyCount)
        } catch (e: Exception) {
            Timber.e(e, "setBookReplyCount($bookId, $replyCount)")
        }
    }

    override fun setBookPurchased(bookId: Int, purchased: Boolean) {
        try {
            booksDao.setPurchased(bookId, purchased)
        } catch (e: Exception) {
            Timber.e(e, "setBookPurchased($bookId, $purchased)")
        }
    }

    /**
     * Inner class so the collector can reach booksMapper; each collect call starts a fresh
     * collection of the DAO flow.
     */
    private inner class ObservableBookFlow(
        private val dbFlow: Flow<BookBundle>
    ) : Flow<BookEntity> {

        override suspend fun collect(collector: FlowCollector<BookEntity>) {
            dbFlow.collect(ObservableBookCollector(collector))
        }

        private inner class ObservableBookCollector(
            private val collector: FlowCollector<BookEntity>
        ) : FlowCollector<BookBundle> {

            /**
             * Mapping is not wrapped in try-catch here, so a mapper exception ends the collection,
             * unlike the one-shot methods.
             */
            override suspend fun emit(value: BookBundle) {
                val book = booksMapper.fromBookBundle(value)
                collector.emit(book)
            }
        }
    }

    private inner class ObservableBooksFlow(

        private val dbFlow: Flow<List<BookBundle>>

    ) : Flow<List<BookEntity>> {

        override suspend fun collect(collector: FlowCollector<List<BookEntity>>) {
            dbFlow.collect(ObservableBooksCollector(collector))
        }

        private inner class ObservableBooksCollector(
            private val collector: FlowCollector<List<BookEntity>>
        ) : FlowCollector<List<BookBundle>> {

            override suspend fun emit(value: List<BookBundle>) {
                // Mapping keeps the DAO's list order.
                val card = value.map { booksMapper.fromBookBundle(it) }
                collector.emit(card)
            }
        }
    }

    private inner class ObservableBookResultFlow(

        private val dbFlow: Flow<List<BookBundle>>,
        private val id: Int

    ) : Flow<BookEntityResult> {

        override suspend fun collect(collector: FlowCollector<BookEntityResult>) {
            dbFlow.collect(ObservableBookResultCollector(collector))
        }

        private inner class ObservableBookResultCollector(
            private val collector: FlowCollector<BookEntityResult>
        ) : FlowCollector<List<BookBundle>> {

            /**
             * find takes the first bundle whose book id matches; with none, the wrapper carries a
             * null entity.
             */
            override suspend fun emit(value: List<BookBundle>) {
                val book = value
                    .find { it.book.bookId == id }
                    ?.let { booksMapper.fromBookBundle(it) }

                val bookResult = BookEntityResult(book)
                collector.emit(bookResult)
            }
        }
    }
}
