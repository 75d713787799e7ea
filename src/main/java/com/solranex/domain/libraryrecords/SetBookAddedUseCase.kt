/*
 * Turns a book's added flag into a library record change, wrapped in an RxJava Completable so that
 * the repository call runs only when something subscribes.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import io.reactivex.Completable
import javax.inject.Inject

class SetBookAddedUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults
) {

    fun setBookAdded(bookId: Int, added: Boolean) = Completable.fromCallable {
        if (added) {
            libraryRecordsRepository.createRecord(
                bookId,
                LibraryRecord.Type.READING_NOW.dataKey
            )
        } else {
            // Removal passes only the book id, with no record type.
            libraryRecordsRepository.deleteRecord(bookId)
        }
    }

}
