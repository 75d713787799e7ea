/*
 * Stores how many characters of a book have been read, wrapped in an RxJava Completable that runs
 * the repository call only when subscribed.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import io.reactivex.Completable
import javax.inject.Inject

class UpdateCharactersReadRxUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
) {

    fun updateCharactersReadRx(bookId: Int, charactersRead: Int): Completable {
        // Unlike the other Rx use cases, there is no doOnError here, so failures reach the
        // subscriber without being logged.
        return Completable.fromAction { libraryRecordsRepository.setRecordCharactersRead(bookId, charactersRead) }
    }
}
