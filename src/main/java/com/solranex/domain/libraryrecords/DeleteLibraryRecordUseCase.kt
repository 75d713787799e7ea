/*
 * Removes a book's library record by book id, running the repository call through the UseCase base
 * on the injected dispatcher and returning nothing.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class DeleteLibraryRecordUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher
) : UseCase<DeleteLibraryRecordUseCaseParameters, Unit>(ioDispatcher) {

    override fun execute(parameters: DeleteLibraryRecordUseCaseParameters) {
        // Unlike CreateLibraryRecordUseCase, no synchronization is started after deleting.
        libraryRecordsRepository.deleteRecord(parameters.bookId)
    }
}
