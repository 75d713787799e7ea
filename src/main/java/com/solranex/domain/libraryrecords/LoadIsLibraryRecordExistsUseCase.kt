/*
 * Answers once whether a library record exists for a book, as a one-shot check run through the
 * UseCase base on the injected dispatcher. IsLibraryRecordExistsUseCase gives the same answer as
 * an observed Flow instead.
 */
package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.UseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class LoadIsLibraryRecordExistsUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher
) : UseCase<LoadIsLibraryRecordExistsUseCaseParameters, Boolean>(ioDispatcher) {

    override fun execute(parameters: LoadIsLibraryRecordExistsUseCaseParameters): Boolean {
        return libraryRecordsRepository.isRecordWithBookIdExists(parameters.bookId)
    }
}
