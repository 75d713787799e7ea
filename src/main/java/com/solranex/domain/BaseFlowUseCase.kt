package com.solranex.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hands on the values of [execute] as they are, produced on the given dispatcher (used for paged
 * data, which carries its own load states).
 */
abstract class BaseFlowUseCase<in P, R>(private val coroutineDispatcher: CoroutineDispatcher) {

    operator fun invoke(parameters: P): Flow<R> = execute(parameters).flowOn(coroutineDispatcher)

    protected abstract fun execute(parameters: P): Flow<R>
}
