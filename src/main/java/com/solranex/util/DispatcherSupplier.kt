/*
 * Function object returning the shared Default dispatcher, usable as a lazy initializer.
 */
package com.solranex.util

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal object DispatcherSupplier : () -> CoroutineDispatcher {

    override fun invoke(): CoroutineDispatcher {
        return Dispatchers.Default
    }
}
