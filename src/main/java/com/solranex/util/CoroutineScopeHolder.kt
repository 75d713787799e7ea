/*
 * Supplies the main dispatcher as a coroutine context, resolving it lazily on the first getScope
 * call and reusing it after that.
 */
package com.solranex.util

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

open class CoroutineScopeHolder @Inject constructor() {

    private val mainDispatcher by lazy(JobSupplier)

    private val defaultDispatcher by lazy(DispatcherSupplier)

    open fun getScope(): CoroutineContext = mainDispatcher
}
