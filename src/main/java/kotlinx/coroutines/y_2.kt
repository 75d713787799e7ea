/*
 * CompletableDeferred built on JobSupport: it attaches to the given parent at construction,
 * reports cancellation as completing, awaits through awaitInternal and completes by handing the
 * value to makeCompleting.
 */
package kotlinx.coroutines

import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectInstance

private class y_2<T>(parent: Job?) : JobSupport(true), CompletableDeferred<T>, SelectClause1<T> {
    init { initParentJob(parent) }
    override val onCancelComplete: Boolean get() = true
    override suspend fun await(): T = awaitInternal() as T
    override fun <R> registerSelectClause1(select: SelectInstance<R>, block: suspend (T) -> R)
        = registerSelectClause1Internal(select, block)
    override fun complete(value: T): Boolean = makeCompleting(value)
}
