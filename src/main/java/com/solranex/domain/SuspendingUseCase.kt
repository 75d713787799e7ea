/*
 * invoke switches to the given dispatcher, runs execute and wraps its return in Result.Success.
 * Any Exception thrown there is returned as Result.Error instead of propagating.
 */
package com.solranex.domain

import app.state.Result
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Like [UseCase], for logic that suspends itself.
 */
abstract class SuspendingUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            // Throwables that are not Exceptions, such as Errors, pass through uncaught.
            withContext(coroutineDispatcher) {
                Result.Success(execute(parameters))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    @Throws(RuntimeException::class)
    protected abstract suspend fun execute(parameters: P): R
}
