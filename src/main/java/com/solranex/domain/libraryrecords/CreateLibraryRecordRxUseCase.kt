/*
 * Wraps record creation in an RxJava Completable, so the blocking repository call runs only on
 * subscription, on whatever scheduler the caller picks.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import io.reactivex.Completable
import timber.log.Timber
import javax.inject.Inject

class CreateLibraryRecordRxUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
) {

    fun create(bookId: Int, type: LibraryRecord.Type): Completable {
        // doOnError only logs; the error still reaches the subscriber, tagged with the book id and
        // type.
        return Completable.fromAction { libraryRecordsRepository.createRecord(bookId, type.dataKey) }
            .doOnError { e ->  Timber.e(e, "CreateLibraryRecordRxUseCase ($bookId, $type)") }
    }

}
