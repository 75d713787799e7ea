package com.solranex.data.features.bookdetails

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * Keeps the details of the books opened in this run in memory, fetched from the data source, and
 * tells observers of a book each time its details change. All calls but observeDetails block.
 */
@Singleton
class BookDetailsRepository @Inject constructor(
    private val dataSource: BookDetailsDataSource
) {

    private val cache = ConcurrentHashMap<Int, BookDetailsEntity>()

    private val updates = MutableSharedFlow<BookDetailsEntity>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Without forceUpdate only the kept copy is read, so null means none was fetched yet. A forced
     * fetch that brings nothing keeps the earlier copy. refreshRelated drops the kept copies of the
     * other books in the series and widgets, so they are fetched again when opened.
     */
    fun getDetails(
        bookId: Int,
        forceUpdate: Boolean = false,
        notifyObservers: Boolean = true,
        refreshRelated: Boolean = false
    ): BookDetailsEntity? {
        if (!forceUpdate) return cache[bookId]
        val details = dataSource.getDetails(bookId) ?: return cache[bookId]
        cache[bookId] = details
        if (refreshRelated) {
            // The series lists this book too; its own fresh copy stays.
            details.series?.forEach { if (it.id != bookId) cache.remove(it.id) }
            details.widgets.forEach { widget -> widget.books.forEach { if (it.id != bookId) cache.remove(it.id) } }
        }
        if (notifyObservers) updates.tryEmit(details)
        return details
    }

    /**
     * Emits each later change of this book's details; the current copy is not replayed.
     */
    fun observeDetails(bookId: Int): Flow<BookDetailsEntity> =
        updates.filter { it.bookId == bookId }

    /**
     * Fetches the book's details again and tells its observers.
     */
    fun invalidateDetails(bookId: Int) {
        getDetails(bookId, forceUpdate = true)
    }

    /**
     * Marks the text of the book as purchased (or not) in the kept copy.
     */
    fun setDetailsFlag(bookId: Int, purchased: Boolean) {
        update(bookId) { details ->
            val pricing = details.pricing ?: return@update details
            val text = pricing.text ?: return@update details
            details.copy(pricing = pricing.copy(text = text.copy(purchased = purchased)))
        }
    }

    fun setReplyCount(bookId: Int, replyCount: Int) {
        update(bookId) { details ->
            details.copy(book = details.book?.copy(commentCount = replyCount) ?: return@update details)
        }
    }

    private fun update(bookId: Int, change: (BookDetailsEntity) -> BookDetailsEntity) {
        val details = cache[bookId] ?: return
        val changed = change(details)
        if (changed != details) {
            cache[bookId] = changed
            updates.tryEmit(changed)
        }
    }
}
