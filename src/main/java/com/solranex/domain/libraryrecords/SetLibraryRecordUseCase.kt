/*
 * Changes the type of a book's library record by passing the type's dataKey to the repository. The
 * call runs through the UseCase base on the injected dispatcher.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SetLibraryRecordUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher
) : UseCase<SetLibraryRecordParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: SetLibraryRecordParameters) {
        // The repository receives the type's dataKey, not the enum, as with creation and loading.
        libraryRecordsRepository.setRecordType(parameters.bookId, parameters.type.dataKey)
    }
}
