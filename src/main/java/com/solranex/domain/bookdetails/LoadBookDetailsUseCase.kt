/*
 * Streams BookDetails for one book by merging a one-time load with the repository's ongoing
 * observation of that book's details. The one-time load reads the cached details first. It calls
 * the API only when nothing is cached. Each details entity from either source is mapped together
 * with a freshly read book. If the stream fails with an IOException after a book has been read, it
 * emits one fallback built from that book and its locally loaded chapter count.
 */
package com.solranex.domain.bookdetails

import app.mapper.BookDetailsMapper
import com.solranex.data.features.bookdetails.BookDetailsEntity
import com.solranex.data.features.bookdetails.BookDetailsRepository
import com.solranex.data.features.books.BookEntity
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.domain.FlowUseCase
import com.solranex.error.NotFoundError
import com.solranex.model.books.BookDetails
import logging.Logger
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

class LoadBookDetailsUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    private val bookDetailsRepository: BookDetailsRepository,
    private val bookDetailsMapper: BookDetailsMapper,
    private val textsMetadataRepository: ContentsRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Int, BookDetails>(ioDispatcher) {


    /**
     * Not read by the flows built here; each collection keeps its own loaded book for the
     * catch block to fall back to.
     */
    private var book: BookEntity? = null

    override fun execute(parameters: Int) = observeBookDetails(parameters)

    internal fun observeBookDetails(bookId: Int) = flow<BookDetails> {
    var book: BookEntity? = null
    // merge collects both flows concurrently, so entities can arrive from either source in any
    // order.
    emitAll(merge(
        flow<BookDetailsEntity> {
            val details = bookDetailsRepository.getDetails(bookId, notifyObservers = false)
            if (details != null) {
                emit(details)
            } else {
                //no cached version
                val apiDetails = bookDetailsRepository.getDetails(bookId, forceUpdate = true, notifyObservers = false)
                if (apiDetails != null) {
                    Logger.log("Emit from the API")
                    emit(apiDetails)
                }

            }
        },
        bookDetailsRepository.observeDetails(bookId)
    )
        .map { details ->
            book = booksRepository.getBook(bookId)
            // The book is reread for every entity, so later emissions reflect changes to it.
            bookDetailsMapper.buildBookDetails(book = book, entity = details)
        }.catch { error ->
            when {
                // NotFoundError is checked first, so it is rethrown and never replaced by a
                // fallback.
                error is NotFoundError -> throw error
                error is IOException && book != null -> {
                    // call local db
                    val texts = textsMetadataRepository.loadContents(bookId, false)
                    emit(
                        bookDetailsMapper.buildBookDetails(
                            book = book,
                            chapterCount = texts.size
                        )
                    )
                }
                else -> throw error
            }
        })
    }
}
