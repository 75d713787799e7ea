package com.solranex.domain.libraryrecords

import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class IsLibraryRecordExistsUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Int, Boolean>(ioDispatcher) {

    /**
     * parameters is the book id. FlowUseCase wraps each value as Result.Success and an error of
     * the flow as Result.Error.

     */
    override fun execute(parameters: Int): Flow<Boolean> {
        return libraryRecordsRepository.observeRecordExists(parameters)

    }
}
