/*
 * Finds the status of one book by reading the stored book and, when needed, retrying once with a
 * forced read. A book that cannot be found counts as complete.
 */
package com.solranex.domain.books

import app.mapper.BookMapper
import com.solranex.data.features.books.BooksRepository
import com.solranex.domain.UseCase
import com.solranex.model.books.Book
import com.solranex.util.NetworkUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadBookStatusUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    private val booksMapper: BookMapper,
    private val networkUtils: NetworkUtils,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadBookStatusParameters, Book.Status>(ioDispatcher) {
    override fun execute(parameters: LoadBookStatusParameters): Book.Status {
        var bookEntity = booksRepository.getBook(parameters.bookId, parameters.forceUpdate)
        // The retry is skipped when the first read was already forced or when the device is
        // offline, so at most two reads happen.
        if (bookEntity == null && !parameters.forceUpdate && networkUtils.isOnline()) {
            bookEntity = booksRepository.getBook(parameters.bookId, true)
        }
        return if (bookEntity != null) {
            booksMapper.findStatus(bookEntity.status)
        } else Book.Status.COMPLETE
    }
}
