/*
 * Adapts a CoroutineDispatcher to Executor: each runnable is dispatched with an empty context, and
 * toString shows the dispatcher.
 */
package kotlinx.coroutines

import java.util.concurrent.Executor
import kotlin.coroutines.EmptyCoroutineContext

@Suppress("DEPRECATION_ERROR")
private class z0_2(@JvmField val a: CoroutineDispatcher) : Executor {
    override fun execute(runnable: Runnable) {
        a.dispatch(EmptyCoroutineContext, runnable)
    }

    override fun toString(): String = a.toString()
}
