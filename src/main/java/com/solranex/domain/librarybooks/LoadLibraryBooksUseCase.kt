/*
 * Turns a live stream of library records of one type into a sorted list of library books, rebuilt
 * each time the records emit. For each emission it fetches the books in chunks, retries missing
 * ones with forcing, loads bookmarks for the books it found, maps each record with its book,
 * bookmark and discount, and wraps the sorted list in Result.Success.
 */
package com.solranex.domain.librarybooks

import app.mapper.LibraryBookMapper
import app.state.Result
import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.books.BookEntity
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.CoroutineUseCase
import com.solranex.model.DiscountManager
import com.solranex.model.LibraryBook
import com.solranex.model.LibrarySort
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoadLibraryBooksUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val booksRepository: BooksRepository,
    private val bookmarksRepository: BookmarksRepository,
    private val discountManager: DiscountManager,
    ioDispatcher: CoroutineDispatcher,
) : CoroutineUseCase<LoadLibraryBooksParameters, List<LibraryBook>>(ioDispatcher) {

    override fun execute(parameters: LoadLibraryBooksParameters): Flow<Result<List<LibraryBook>>> {
        return libraryRecordsRepository.observeRecordsWithType(
            parameters.type.dataKey,
            parameters.forceUpdate
        ).map {
            val ids = it.map { record ->
                record.bookId
            }
            // Keyed by book id, so a book returned twice is kept once. Ids go out in chunks of 30,
            // so 65 ids make three calls of 30, 30 and 5.
            val books = mutableMapOf<Int, BookEntity>()
            // Get data chunked
            ids.chunked(30).forEach { chunkedIds ->
                booksRepository.getBooks(chunkedIds, parameters.forceUpdate).also { response ->
                    books += response.associateBy { book ->
                        book.id
                    }
                }
            }
            // When not already forcing, ids missing after the first pass are requested again with
            // force set to true. When forceUpdate is true this pass is skipped, since the first
            // pass already forced.
            if (!parameters.forceUpdate) {
                // Not found books
                val notFoundIds = ids.toSet().minus(books.keys).toList()
                notFoundIds.chunked(30).forEach { chunkedIds ->
                    booksRepository.getBooks(chunkedIds, true).also { response ->
                        books += response.associateBy { book ->
                            book.id
                        }
                    }
                }
            }
            // Bookmarks are requested only for books that were found, and a book with no bookmark
            // gets null from this map.
            val bookmarks = bookmarksRepository.getBookmarksByIds(books.keys.toList())
                .associateBy { bookmark -> bookmark.bookId }
            // Iterates over the records rather than the books, so duplicate records stay in the
            // list. Records whose book was never found are dropped.
            val libraryBooks = it.mapNotNull { record ->
                books[record.bookId]?.let { book ->
                    LibraryBookMapper.toLibraryBook(
                        record,
                        book,
                        bookmarks[book.id],
                        discountManager.getDiscount(book.id)
                    )
                }
            }
            Result.Success(
                when (parameters.sort) {
                    // Every sort puts the newest first by the chosen timestamp, and because
                    // sortedByDescending is stable, ties keep record order.
                    LibrarySort.UPDATED -> {
                        libraryBooks.sortedByDescending { book -> book.updatedAt }
                    }
                    LibrarySort.ADDED -> {
                        libraryBooks.sortedByDescending { book -> book.addedAt }
                    }
                    LibrarySort.READ -> {
                        libraryBooks.sortedByDescending { book -> book.readAt }
                    }
                }
            )
        }
    }

    companion object
}
