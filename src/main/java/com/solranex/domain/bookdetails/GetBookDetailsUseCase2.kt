/*
 * Builds a BookDetails for one book from two sources: the stored book and the details from the
 * repository. When details are returned, the mapper builds from them; otherwise it builds from the
 * book. Execution runs through the UseCase base on the injected IO dispatcher.
 */
package com.solranex.domain.bookdetails

import app.mapper.BookDetailsMapper
import com.solranex.data.features.bookdetails.BookDetailsRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.domain.UseCase
import com.solranex.model.books.BookDetails
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class GetBookDetailsUseCase2 @Inject constructor(
    private val booksRepository: BooksRepository,
    private val bookDetailsRepository: BookDetailsRepository,
    private val bookDetailsMapper: BookDetailsMapper,
    ioDispatcher: CoroutineDispatcher,
) :
    UseCase<GetBookDetailsParameters2, BookDetails>(ioDispatcher) {


    override fun execute(parameters: GetBookDetailsParameters2): BookDetails {
        // The book is read before the details on every call, even when the details will be used.
        val book = booksRepository.getBook(parameters.bookId)
        val remote = bookDetailsRepository.getDetails(parameters.bookId, parameters.forceUpdate)

        // A null from getDetails means the result rests on the book alone.
        return if (remote != null) {
            bookDetailsMapper.buildBookDetails(entity = remote)
        } else {
            bookDetailsMapper.buildBookDetails(book = book)
        }


    }
}
