/*
 * Observes when one book's contents were last refreshed: the repository's stream for the book id
 * is mapped, value by value, into LocalDateTime results.
 */
package com.solranex.domain.contents

import com.solranex.data.features.contentsrefreshed.ContentsRefreshedRepository
import com.solranex.domain.CoroutineUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.state.Result
import time.TimeConverter
import org.threeten.bp.LocalDateTime

class LoadContentsRefreshDateTimeUseCase @Inject constructor(
    private val contentsRefreshedRepository: ContentsRefreshedRepository,
    ioDispatcher: CoroutineDispatcher
): CoroutineUseCase<Int, LocalDateTime?>(ioDispatcher) {

    override fun execute(parameters: Int): Flow<Result<LocalDateTime?>> = loadRefreshDateTime(parameters)

    private fun loadRefreshDateTime(bookId: Int): Flow<Result<LocalDateTime?>> {
        val timestamps = contentsRefreshedRepository.getObservableRefreshedAt(bookId)
        // Every emission becomes a Success, and no failure result is produced here. The result
        // type allows a null date-time, so whatever the converter returns for a value passes
        // through unchanged.
        return timestamps.map { Result.Success(TimeConverter.toTimestamp(it)) }
    }
}
