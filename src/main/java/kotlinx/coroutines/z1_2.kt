/*
 * Registers the future, wrapped in l_2, as this continuation's cancellation handler.
 */
@file:JvmName("z1_2")

package kotlinx.coroutines

import java.util.concurrent.Future

internal fun CancellableContinuation<*>.a(future: Future<*>) {
    invokeOnCancellation(l_2(future))
}
