/*
 * Wraps a collector so that every emit runs the wrapped collector's emit inside the given context
 * without a dispatch, with that context's thread-context elements applied during the call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package coroutines.flow.transform

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

internal class UndispatchedCollector<T>(
    collector: FlowCollector<T>,
    context: CoroutineContext
) : FlowCollector<T> {
    private val context: CoroutineContext
    /**
     * The thread-context elements are computed once here and reused for every emit instead of once
     * per value.
     */
    private val threadContext = threadContextElements(context)
    /**
     * The lambda is built once, so emit allocates no new function object for each value.
     */
    private val collectAction: suspend (T) -> Unit = { value ->
        collector.emit(value)
    }

    override suspend fun emit(value: T) {
        return withContextUndispatched(context, value, threadContext, collectAction)
    }

    init {
        this.context = context
    }
}
