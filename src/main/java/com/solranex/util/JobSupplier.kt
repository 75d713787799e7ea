/*
 * Function object returning the Main dispatcher, used as the lazy initializer for the main-thread
 * scope.
 */
package com.solranex.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

internal object JobSupplier : () -> MainCoroutineDispatcher {

    override fun invoke(): MainCoroutineDispatcher {
        return Dispatchers.Main
    }
}
