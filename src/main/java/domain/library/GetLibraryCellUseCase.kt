/*
 * Builds a LibraryCell for a book by combining its library record with the book itself. The work
 * runs on subscription through Observable.fromCallable. The book is looked up once, then again
 * with true if that gives null. If it is still missing, an IOException is thrown, and the
 * Observable delivers it as onError.
 */
package domain.library

import app.mapper.LibraryCellMapper
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.libraryrecords.LibraryRecordEntity
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.dto.LibraryCell
import io.reactivex.Observable
import java.io.IOException
import javax.inject.Inject

class GetLibraryCellUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val booksRepository: BooksRepository
) {

    fun getLibraryCell(bookId: Int): Observable<LibraryCell> {
        // Nothing runs until subscription, and each subscriber triggers a fresh set of repository
        // lookups.
        return Observable.fromCallable<LibraryCell> { buildLibraryCell(bookId) }
    }

    private fun buildLibraryCell(bookId: Int): LibraryCell {
        val record = libraryRecordsRepository.getRecord(bookId)
        var book = booksRepository.getBook(bookId)
        // The second lookup, with true, runs only when the first one returned null.
        book ?: run { book = booksRepository.getBook(bookId, true) }
        val foundBook = book ?: throw IOException()
        // Without a stored record a fallback one is built for the book
        val cellRecord = record ?: LibraryRecordEntity(bookId, -3, System.currentTimeMillis(), 0)
        return LibraryCellMapper.toLibraryCell(foundBook, cellRecord)
    }
}
