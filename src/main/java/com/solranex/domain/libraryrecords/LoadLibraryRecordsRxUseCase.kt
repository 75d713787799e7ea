/*
 * Loads all library records of one type as an RxJava Single. Inside one callable it reads the
 * records, then fetches the books they reference, then maps each record to the model type. Any
 * failure is logged before it reaches the subscriber.
 */
package com.solranex.domain.libraryrecords

import app.mapper.LibraryRecordMapper
import com.solranex.data.features.books.BooksRepository
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.model.LibraryRecord
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class LoadLibraryRecordsRxUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    private val libraryRecordsMapper: LibraryRecordMapper,
    private val booksRepository: BooksRepository,
) {

    fun loadRecordsRx(parameters: LoadLibraryRecordsParameters): Single<List<LibraryRecord>> {
        return Single.fromCallable {
            // forceUpdate is handed to the repository unchanged; what it bypasses is decided
            // there.
            val records = libraryRecordsRepository.getRecordsWithType(
                type = parameters.type.dataKey,
                forceUpdate = parameters.forceUpdate
            )

            // Fetches the books referenced by the records before mapping them
            booksRepository.getBooks(records.map { it.bookId })

            // The getBooks result is discarded. Records are mapped in repository order, and a type
            // with no records yields an empty list after getBooks is called with an empty id list.
            records.map { record ->
                libraryRecordsMapper.toModel(record)
            }
        }.doOnError { e ->
            Timber.e(e, "loadLibraryRecordsRxUseCase")
        }
    }
}
