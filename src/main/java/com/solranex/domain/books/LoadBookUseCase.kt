/*
 * Loads one book by trying the stored copy and then a forced read from the API. It throws
 * NotFoundError when neither yields a book.
 */
package com.solranex.domain.books

import app.mapper.BookMapper
import com.solranex.data.features.books.BooksRepository
import com.solranex.domain.UseCase
import com.solranex.error.NotFoundError
import com.solranex.model.books.Book
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadBookUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    private val mapper: BookMapper,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadBookUseCaseParameters, Book?>(ioDispatcher) {
    override fun execute(parameters: LoadBookUseCaseParameters): Book? {
        var result: Book? = null
        // With forceUpdate the stored copy is skipped, so the API read below always runs.
        var book = if (parameters.forceUpdate) null else booksRepository.getBook(parameters.bookId)
        if (book != null) {
            result = mapper.toBook(book)
        }
        if (result == null) {
            book = booksRepository.getBook(parameters.bookId, fromApi = true)
            if (book != null) {
                result = mapper.toBook(book)
            }
        }
        // A missing book surfaces as NotFoundError rather than a null return.
        return result ?: throw NotFoundError()
    }
}
