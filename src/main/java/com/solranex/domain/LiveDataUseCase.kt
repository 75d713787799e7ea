package com.solranex.domain

import androidx.lifecycle.MediatorLiveData
import app.state.Result

/**
 * A use case that delivers its results through a LiveData that callers [observe]; [execute]
 * starts the work and sets or posts each [Result].
 */
abstract class LiveDataUseCase<in P, R> {

    protected val resultLiveData = MediatorLiveData<Result<R>>()

    open fun observe(): MediatorLiveData<Result<R>> = resultLiveData

    abstract fun execute(parameters: P)
}
