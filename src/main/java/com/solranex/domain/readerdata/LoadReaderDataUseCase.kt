package com.solranex.domain.readerdata

import com.solranex.data.features.bookmarks.BookmarksRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.contents.ContentsRepository
import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.data.features.rent.rentedbooks.RentedBooksRepository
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
import mappers.BookmarksMapper
import mappers.BooksMapper
import mappers.TemporaryAccessMapper
import mappers.TextMetadataMapper
import rental.RentedBooksMapper
import result.Result
import temporaryaccess.TemporaryAccessRepository
import time.TimeProvider
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

/**
 * Emits reader data for the book id given as the parameter. It recombines whenever the book, its
 * contents or its library membership changes.
 */
class LoadReaderDataUseCase @Inject constructor(
    private val booksRepository: BooksRepository,
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val bookmarksRepository: BookmarksRepository,
    private val contentsRepository: ContentsRepository,
    private val contentsRefreshedAtRepository: ContentsRefreshedRepository,
    private val rentedBooksRepository: RentedBooksRepository,
    private val temporaryAccessRepository: TemporaryAccessRepository,
    private val booksMapper: BooksMapper,
    private val textMetadataMapper: TextMetadataMapper,
    private val bookmarksMapper: BookmarksMapper,
    private val rentedBooksMapper: RentedBooksMapper,
    private val timeProvider: TimeProvider,
    ioDispatcher: CoroutineDispatcher,
) : CoroutineUseCase<Int, ReaderData>(ioDispatcher) {

    private val booksLoadGuard = AtomicBoolean(false)
    private val contentsLoadGuard = AtomicBoolean(false)

    /**
     * Both the contents onStart and the combine body take this guard, so whichever runs first
     * marks contents as downloaded. The other path then skips that step for the life of this
     * instance.
     */
    private fun tryAcquireFirstLoad(): Boolean =
        !contentsLoadGuard.getAndSet(true)

    override fun execute(parameters: Int): Flow<Result<ReaderData>> {
        return combine(
            booksRepository.observeBookResult(parameters)
                .onEach {
                    // The book is fetched again once, after the first emission that carries cached
                    // data. Later emissions and failed fetches do not retry.
                    if (it.data != null && !booksLoadGuard.getAndSet(true)) {
                        try {
                            booksRepository.getBook(
                                bookId = parameters,
                                isUserRequest = true
                            )
                        } catch (e: Exception) {
                        }
                    }
                },
            contentsRepository.observeContents(parameters)
                .onStart {
                    // Emptiness is checked before the guard, so the guard is used up only when no
                    // contents are stored yet.
                    if (contentsRepository.getContents(parameters).isEmpty() && tryAcquireFirstLoad()) {
                        contentsRepository.setContentsDownloaded(parameters, true)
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
                // For a book that is not complete, the first emission only marks contents
                // downloaded, stamps the refresh time and yields Loading. Later emissions build
                // the reader data.
                if (!bookIsComplete && tryAcquireFirstLoad()) {
                    try {
                        contentsRepository.setContentsDownloaded(
                            bookId = parameters,
                            isDownloaded = true
                        )
                        contentsRefreshedAtRepository.setRefreshedAtForBook(
                            bookId = parameters,
                            refreshedAt = timeProvider.getCurrentTimeInMilliseconds()
                        )
                        return@combine Result.Loading
                    } catch (e: Exception) {
                    }
                }
                var expiresAt =
                    rentedBooksRepository.getRentedBook(parameters)
                        ?.expiresAt
                // An expiry that is not in the future is dropped
                if (expiresAt != null
                    && expiresAt.toDate()
                        .toMillis() <= timeProvider.now().asDate().toMillis()
                ) {
                    expiresAt = null
                }
                // Temporary access is looked up only for started books that are not purchased.
                // Lookup failures are ignored.
                if (bookResult.data.progress > 0.0 &&
                    !bookResult.data.isPurchased
                ) {
                    try {
                        temporaryAccessRepository.getTemporaryAccess(
                            bookId = parameters
                        )?.let {
                            TemporaryAccessMapper.toEntity(
                                it,
                                it.balance > 0f
                                        && it.remainingUses > 0
                                        && !it.isBlocked
                            )
                        }
                    } catch (e: Exception) {
                    }
                }
                val libraryCellData = booksMapper.toLibraryCell(
                    book = bookResult.data,
                    isInLibrary = isInLibrary,
                )
                // Chapter numbers are 1-based positions in the repository order and are fixed
                // before sorting. A third item with the lowest priority comes first but keeps
                // number 3.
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
                        expiresAt = expiresAt,
                        audioStartedAt = null,
                        book = libraryCellData,
                        chapters = chapters,
                        bookmark = bookmarkDto,
                    )
                )
            } else {
                // Without book data the result is an error carrying no message.
                Result.Error(Exception())
            }
        }
    }
}
