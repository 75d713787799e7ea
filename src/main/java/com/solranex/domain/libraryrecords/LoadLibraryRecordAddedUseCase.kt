package com.solranex.domain.libraryrecords

import app.state.Result
import com.solranex.data.features.libraryrecords.LibraryRecordsRepositoryWithDefaults
import com.solranex.domain.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LoadLibraryRecordAddedUseCase @Inject constructor(
    private val libraryRecordsRepository: LibraryRecordsRepositoryWithDefaults,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<Int, Boolean>(ioDispatcher) {

    /**
     * Same body as IsLibraryRecordExistsUseCase: parameters is the book id, and each emitted value
     * becomes Result.Success.
     */
    override fun execute(parameters: Int): Flow<Result<Boolean>> {
        return libraryRecordsRepository.observeRecordExists(parameters).map { Result.Success(it) }
    }
}
