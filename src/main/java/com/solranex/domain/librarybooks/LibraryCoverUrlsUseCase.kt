/*
 * Emits, as a one-shot Single, the cover URLs of books whose library records have the READING_NOW
 * type, looking the books up by those records' book ids.
 */
package com.solranex.domain.librarybooks

import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import io.reactivex.Single
import javax.inject.Inject

class LibraryCoverUrlsUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val booksRepository: BooksRepository
) {

    fun fetchCoverUrls(): Single<List<String>> = Single.fromCallable {
        val books = libraryRecordsRepository.getRecordsWithType(
            LibraryRecord.Type.READING_NOW.dataKey
        ).map { record -> record.bookId }.toList().let { ids ->
            booksRepository.getBooks(ids)
        }
        // Books without a cover URL are dropped, so the list can be shorter than the record count.
        books.mapNotNull { book -> book.coverUrl }
    }
}
