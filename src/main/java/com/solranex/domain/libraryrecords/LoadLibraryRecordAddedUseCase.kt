package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class LoadLibraryRecordAddedUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Int, Boolean>(ioDispatcher) {

    /**
     * Same body as IsLibraryRecordExistsUseCase: parameters is the book id, and FlowUseCase turns
     * each emitted value into Result.Success.

     */
    override fun execute(parameters: Int): Flow<Boolean> {
        return libraryRecordsRepository.observeRecordExists(parameters)

    }
}
