/*
 * Runs the block once and returns the Clock.now() difference around it, divided by 1e6.
 */
package app.timing

import app.clock.Clock

fun measureSeconds(code: () -> Unit): Double = timeCall(code).second

private fun <T> timeCall(method: () -> T): Pair<T, Double> {
    val t1 = Clock.now()
    val result = method()
    val t2 = Clock.now()
    return Pair(result, (t2 - t1) / 1e6)
}
