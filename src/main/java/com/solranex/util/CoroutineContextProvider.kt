package com.solranex.util

import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/** The context the ad use cases launch their fire-and-forget work in: CoroutineScopeHolder's. */
class CoroutineContextProvider @Inject constructor() : CoroutineScopeHolder() {

    val coroutineContext: CoroutineContext
        get() = getScope()
}
