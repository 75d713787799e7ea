@file:JvmName("y2")

package kotlinx.coroutines

import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.yieldUndispatched
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Yields the thread (or thread pool) of the current coroutine dispatcher to other coroutines on
 * the same dispatcher to run if possible.
 *
 * This suspending function is cancellable.
 * If the [Job] of the current coroutine is cancelled or completed when this suspending function is invoked, this function
 * checks for cancellation.
 *
 * **Note**: This function always checks for cancellation even when it does not suspend.
 */
public suspend fun a(): Unit = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    val context = uCont.context
    // Cancellation is checked first, so a cancelled or completed job throws here even when the
    // call never suspends.
    context.checkCompletion()
    // Without a DispatchedContinuation there is no dispatcher to yield to, so the call returns at
    // once.
    val cont = uCont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    if (cont.dispatcher.isDispatchNeeded(context)) {
        cont.dispatchYield(context, Unit)
    } else {
        // the marker element reports whether the dispatch ran on an unconfined dispatcher
        val marker = x2()
        cont.dispatchYield(context + marker, Unit)
        // A set marker means the dispatch was unconfined; suspending then rests on
        // yieldUndispatched.
        if (marker.a) {
            return@sc if (cont.yieldUndispatched()) COROUTINE_SUSPENDED else Unit
        }
    }
    COROUTINE_SUSPENDED
}
