/*
 * Creates a reply on a book, stamped with the stored language and the current time. It then raises
 * the cached comment count by one in both the book list and the book details, and invalidates that
 * book's reply paging source so lists reload. Errors in these follow-up steps are logged, not
 * rethrown.
 */
package com.solranex.domain.replies

import app.clock.Clock
import com.solranex.data.features.bookdetails.BookDetailsRepository
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.replies.RepliesRepository
import com.solranex.data.prefs.AppPreferences
import com.solranex.domain.UseCase
import com.solranex.model.Language2
import logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CreateReplyUseCase @Inject constructor(
    private val repliesRepository: RepliesRepository,
    private val preferenceStorage: AppPreferences,
    private val booksRepository: BooksRepository,
    private val bookDetailsRepository: BookDetailsRepository,
    private val timeProvider: Clock,
    ioDispatcher: CoroutineDispatcher
): UseCase<CreateReplyParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: CreateReplyParameters) {
        // A null stored language falls back to the UNSUPPORTED code.
        val lang = preferenceStorage.language

        repliesRepository.createReply(
            objectId = parameters.bookId,
            text = parameters.text,
            language = lang ?: Language2.UNSUPPORTED.code,
            createdAt = timeProvider.currentMillis(),
            parent = parameters.replyTo
        )

        // createReply sits outside the try, so its exceptions still reach the caller, while
        // failures in the count updates only get logged.
        try {
            booksRepository.getBook(parameters.bookId)?.let {
                // The count is read and then written back plus one, so 4 becomes 5; a book that is
                // not found is skipped.
                booksRepository.setBookReplyCount(it.id, it.commentCount + 1)
            }

            // Details without book data are left untouched.
            bookDetailsRepository.getDetails(parameters.bookId)?.let {
                it.book?.let { bookData ->
                    Logger.d("New reply count = ${bookData.commentCount + 1}")

                    bookDetailsRepository.setReplyCount(
                        it.bookId,
                        replyCount = bookData.commentCount + 1
                    )
                }
            }
            // Invalidating last means the reload sees the new reply and the updated counts.
            repliesRepository.invalidatePagingSource(parameters.bookId)
        } catch (ex: Exception) {
            Logger.e(ex, "CreateReplyUseCase")
        }
    }
}
