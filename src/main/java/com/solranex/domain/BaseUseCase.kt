package com.solranex.domain

import androidx.lifecycle.MutableLiveData
import app.state.Result
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Runs the business logic of [execute] without coroutines: at once, handing back a [Result], or
 * on a background thread, posting the [Result] to a LiveData.
 */
abstract class BaseUseCase<in P, R> {

    /**
     * Runs [execute] on the calling thread; an exception becomes [Result.Error].
     */
    operator fun invoke(parameters: P): Result<R> {
        return try {
            Result.Success(execute(parameters))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Sets [Result.Loading] on [result], then posts the outcome of [execute] run in the background.
     */
    operator fun invoke(parameters: P, result: MutableLiveData<Result<R>>) {
        result.value = Result.Loading
        executor.execute { result.postValue(invoke(parameters)) }
    }

    @Throws(RuntimeException::class)
    protected abstract fun execute(parameters: P): R

    companion object {
        private val executor: Executor = Executors.newCachedThreadPool()
    }
}
