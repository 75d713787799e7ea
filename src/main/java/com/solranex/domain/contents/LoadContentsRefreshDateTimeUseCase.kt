package com.solranex.domain.contents

import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository
import com.solranex.domain.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import state.Result
import time.TimeConverter
import vg.f_2

class LoadContentsRefreshDateTimeUseCase @Inject constructor(
    private val contentsRefreshedRepository: ContentsRefreshedRepository,
    ioDispatcher: CoroutineDispatcher
): CoroutineUseCase<Int, f_2>(ioDispatcher) {

    override fun execute(parameters: Int): Flow<Result<f_2>> = loadRefreshDateTime(parameters)

    /**
     * bookId selects the value that the refresh use cases stamp with the clock time.
     */
    private fun loadRefreshDateTime(bookId: Int): Flow<Result<f_2>> {
        val timestamps = contentsRefreshedRepository.getObservableRefreshedAt(bookId)
        // Each value emitted for the book becomes a Success; this map never yields an error
        // Result.
        return timestamps.map { Result.Success(TimeConverter.toTimestamp(it)) }
    }
}
