package com.solranex.domain.libraryrecords

import app.state.Result
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class IsLibraryRecordExistsUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Int, Boolean>(ioDispatcher) {

    /**
     * parameters is the book id. Each value is wrapped as Result.Success; errors from the flow are
     * not mapped here.
     */
    override fun execute(parameters: Int): Flow<Result<Boolean>> {
        return libraryRecordsRepository.observeRecordExists(parameters).map { Result.Success(it) }
    }
}
