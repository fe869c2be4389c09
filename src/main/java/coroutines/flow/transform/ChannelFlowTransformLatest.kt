/*
 * Implements a latest-wins transform over an upstream flow. Each new value cancels and joins the
 * transform coroutine started for the previous value, then launches a new one. All these
 * coroutines are children of one flowScope, so a replaced transform is cancelled on its own while
 * upstream collection keeps running.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package coroutines.flow.transform

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.assert
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.internal.flowScope
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs [transform] for every upstream value; a new value cancels the transformer still running
 * for the previous one, waits for it to finish and then starts a new one undispatched.
 */
class ChannelFlowTransformLatest<T, R>(
    private val transform: suspend FlowCollector<R>.(value: T) -> Unit,
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, R>(flow, context, capacity, onBufferOverflow) {
    /**
     * Returns a copy with the new context, capacity and overflow settings but the same transform
     * and upstream, so channel fusion can rebuild the operator.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<R> = ChannelFlowTransformLatest(transform, flow, context, capacity, onBufferOverflow)

    override suspend fun flowCollect(collector: FlowCollector<R>) {
        // Values emitted by transform are expected to go through a SendingCollector into the
        // channel this operator produces.
        assert { collector is SendingCollector }
        flowScope {
            var previousFlow: Job? = null
            flow.collect { value ->
                previousFlow?.apply {
                    // Cancelling with ChildCancelledException lets flowScope ignore this child's
                    // cancellation instead of failing the whole collection; join then waits, so
                    // two transforms never run at once.
                    cancel(ChildCancelledException())
                    join()
                }
                // UNDISPATCHED runs the transform in the current thread up to its first
                // suspension, so a transform that never suspends finishes before the next upstream
                // value is collected.
                previousFlow = launch(start = CoroutineStart.UNDISPATCHED) {
                    collector.transform(value)
                }
            }
        }
    }
}
