/*
 * Builds a stream of reader state for one book id by combining the observed book, its contents and
 * whether it is in the library. The book stream triggers one remote fetch the first time it has
 * data. The contents stream and the combine step share one guard, so at most one forced contents
 * reload, with its refresh timestamp, happens per instance. Each combined emission reads the
 * bookmark, the rental expiry and, for paid unpurchased books, temporary access, then maps them
 * into a ReaderData success, or an error when the book has no data.
 */
package com.solranex.domain.readerdata

import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.data.features.rent.rentedbooks.CombinedRentedBooksRepository
import com.solranex.domain.CoroutineUseCase
import com.solranex.model.ReaderData
import com.solranex.model.books.Book
import dates.asDate
import dates.toDate
import dates.toMillis
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import app.mapper.BookMapper
import app.mapper.BookmarkMapper
import app.mapper.ContentsLocalSource
import app.state.Result
import com.solranex.time.TimeProvider
import mappers.TemporaryAccessMapper
import rentals.RentedBooksDataSource
import temporaryaccess.TemporaryAccessRepository
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

class LoadReaderDataUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val bookmarksRepository: BookmarksRepository,
    private val contentsRepository: ContentsRepository,
    private val contentsRefreshedAtRepository: ContentsRefreshedRepository,
    private val rentedBooksRepository: CombinedRentedBooksRepository,
    private val temporaryAccessRepository: TemporaryAccessRepository,
    private val booksMapper: BookMapper,
    private val textMetadataMapper: ContentsLocalSource,
    private val bookmarksMapper: BookmarkMapper,
    private val rentedBooksMapper: RentedBooksDataSource,
    private val timeProvider: TimeProvider,
    ioDispatcher: CoroutineDispatcher,
) : CoroutineUseCase<Int, ReaderData>(ioDispatcher) {

    /**
     * Both guards belong to the instance, not to a book id, so once set they stay set for every
     * later execute call on this object, whatever id it gets.
     */
    private val booksLoadGuard = AtomicBoolean(false)
    private val contentsLoadGuard = AtomicBoolean(false)

    /**
     * Returns true only for the first caller; the onStart check and the combine step both use it,
     * so only one of them can perform the forced contents reload.
     */
    private fun tryAcquireFirstLoad(): Boolean =
        !contentsLoadGuard.getAndSet(true)

    override fun execute(parameters: Int): Flow<Result<ReaderData>> {
        return combine(
            booksRepository.observeBookResult(parameters)
                .onEach {
                    // Because of short-circuiting, the guard is claimed only once book data
                    // exists; the fetch result is not used here, and any exception from it is
                    // caught so the stream keeps going.
                    if (it.data != null && !booksLoadGuard.getAndSet(true)) {
                        try {
                            booksRepository.getBook(
                                id = parameters,
                                fromApi = true
                            )
                        } catch (e: Exception) {
                        }
                    }
                },
            contentsRepository.getObservableContents(parameters)
                .onStart {
                    // The local load runs first, and the guard is claimed only when it returns
                    // nothing. Example: with 12 cached chapters the guard stays false, so the
                    // reload for incomplete books below is still available.
                    if (contentsRepository.loadContents(parameters, false).isEmpty() && tryAcquireFirstLoad()) {
                        contentsRepository.loadContents(parameters, true)
                        contentsRefreshedAtRepository.setRefreshedAtForBook(
                            bookId = parameters,
                            refreshedAt = timeProvider.getCurrentTimeInMilliseconds()
                        )
                    }
                },
            libraryRecordsRepository.observeRecordExists(parameters),
        ) { bookResult, contents, isInLibrary ->
            val bookmark = bookmarksRepository.getBookmark(parameters)
            if (bookResult.data != null) {
                val bookIsComplete =
                    bookResult.data.status == Book.Status.COMPLETE.dataKey
                // A book whose status is not the complete key gets one forced contents reload,
                // unless the onStart path already claimed the guard.
                if (!bookIsComplete && tryAcquireFirstLoad()) {
                    try {
                        contentsRepository.loadContents(
                            bookId = parameters,
                            forced = true
                        )
                        contentsRefreshedAtRepository.setRefreshedAtForBook(
                            bookId = parameters,
                            refreshedAt = timeProvider.getCurrentTimeInMilliseconds()
                        )
                        // Emits Loading instead of ReaderData for this combination; if the reload
                        // or timestamp write throws, the catch falls through and data is built
                        // from the current contents.
                        return@combine Result.Loading
                    } catch (e: Exception) {
                    }
                }
                // Uses the first rental whose bookId matches; with no match expiresAt is null.
                var expiresAt =
                    rentedBooksRepository.getRentedBooks()
                        .firstOrNull { it.bookId == parameters }
                        ?.endingAt
                // An expiry that is not in the future is dropped
                if (expiresAt != null
                    && expiresAt.toDate()
                        .toMillis() <= timeProvider.now().asDate().toMillis()
                ) {
                    expiresAt = null
                }
                // Temporary access is looked up only for paid books that are not purchased.
                // Lookup failures are ignored.
                val temporaryAccess = if (bookResult.data.price > 0.0 &&
                    !bookResult.data.purchased
                ) {
                    try {
                        temporaryAccessRepository.getTemporaryAccess(
                            bookId = parameters
                        )?.let {
                            // The flag is true only when discount and days are both positive and
                            // the purchase limit is not marked reached; missing settings count as
                            // 0, which makes it false.
                            TemporaryAccessMapper.toEntity(
                                it,
                                (it.settings?.discount ?: 0f) > 0f
                                        && (it.settings?.days ?: 0) > 0
                                        && it.purchaseLimitReached != true
                            )
                        }
                    } catch (e: Exception) {
                        null
                    }
                } else null
                val libraryCellData = booksMapper.toLibraryCell(
                    bookResult.data,
                    isInLibrary,
                )
                // Chapter numbers follow the original list order starting at 1 and are assigned
                // before sorting by priority, so a chapter keeps its number when the sort moves
                // it.
                val chapters = contents
                    .mapIndexed { index, content ->
                        textMetadataMapper.toChapter(content, index + 1)
                    }
                    .sortedBy { it.priority }
                val bookmarkDto =
                    bookmark?.let { bookmarksMapper.toDto(it) }
                Result.Success(
                    ReaderData(
                        bookId = parameters,
                        rentExpiringAt = expiresAt,
                        temporaryAccess = temporaryAccess,
                        legacyBook = libraryCellData,
                        legacyContents = chapters,
                        legacyBookmark = bookmarkDto,
                    )
                )
            } else {
                // A book result without data yields an error holding a plain Exception with no
                // message.
                Result.Error(Exception())
            }
        }
    }
}
