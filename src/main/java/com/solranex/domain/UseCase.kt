package com.solranex.domain

import app.state.Result
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Runs the business logic of [execute] on the given dispatcher and hands back its outcome as a
 * [Result]. A null dispatcher runs it in the caller's context.
 */
abstract class UseCase<in P, R>(private val ioDispatcher: CoroutineDispatcher?) {

    /**
     * An exception thrown by [execute] is returned as [Result.Error].
     */
    suspend operator fun invoke(parameters: P): Result<R> {
        return try {
            withContext(ioDispatcher ?: EmptyCoroutineContext) {
                Result.Success(execute(parameters))
            }
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    @Throws(RuntimeException::class)
    protected abstract fun execute(parameters: P): R
}
