/*
 * Adds or removes a book's library record depending on the added flag in SetBookAddedParameters.
 * The call runs through the UseCase base on the injected dispatcher.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.UseCase
import com.solranex.model.LibraryRecord
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class ToggleLibraryRecordUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher,
) : UseCase<SetBookAddedParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetBookAddedParameters) {
        with(parameters) {
            if (added) {
                // Adding always creates a READING_NOW record, with no choice of type. Unlike
                // CreateLibraryRecordUseCase, no synchronization is started.
                libraryRecordsRepository.createRecord(bookId, LibraryRecord.Type.READING_NOW.dataKey)
            } else {
                libraryRecordsRepository.deleteRecord(parameters.bookId)
            }
        }
    }
}
