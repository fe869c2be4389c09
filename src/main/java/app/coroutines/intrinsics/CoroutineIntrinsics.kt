/*
 * Starts suspend blocks directly on the calling thread instead of dispatching them.
 * startCoroutineUndispatched runs the block under the completion's thread context and then resumes
 * the probed continuation itself, unless the block suspended. startUndispatchedOrReturn runs a
 * block for a ScopeCoroutine and turns its immediate result into that coroutine's final state. It
 * returns COROUTINE_SUSPENDED whenever the value will arrive later.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE")

package app.coroutines.intrinsics

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.RECOVER_STACK_TRACES
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

/**
 * Runs this block on the current thread and resumes [completion] with its outcome,
 * unless the block suspended.
 */
fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R,
    completion: Continuation<T>
) {
    // Everything below resumes completionProbe rather than completion, so debug probes see the
    // result.
    val completionProbe = probeCoroutineCreated(completion)

    val result = try {
        val context = completion.context
        // The previous thread-context value is kept so the finally block restores it even when the
        // block throws.
        val oldValue = updateThreadContext(context, null)

        try {
            @Suppress("UNCHECKED_CAST")
            (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completionProbe)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A synchronous throw is delivered to the continuation as a failure instead of reaching
        // the caller.
        completionProbe.resumeWith(Result.failure(e))
        return
    }

    // A suspended block resumes the continuation itself later, so resuming here would complete it
    // twice.
    if (result === COROUTINE_SUSPENDED) return

    @Suppress("UNCHECKED_CAST")
    completionProbe.resumeWith(Result.success(result as T))
}

/**
 * Runs [block] on the current thread and returns its completed state,
 * or [COROUTINE_SUSPENDED] when it has not completed yet.
 */
fun <T, R> ScopeCoroutine<T>.startUndispatchedOrReturn(
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A thrown exception becomes a CompletedExceptionally state, so it takes the same completion
    // path as a returned value.
    val result = try {
        @Suppress("UNCHECKED_CAST")
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    }
    catch (e: Throwable) { CompletedExceptionally(e, false) }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // COMPLETING_WAITING_CHILDREN means children are still running, so the final state is
    // delivered later and this reports suspension.
    val state = makeCompletingOnce(result).let { if (it === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED else it }
    // A failed state is rethrown with the caller's frames attached when stack-trace recovery is on
    // and uCont is a stack frame. Otherwise unboxState unwraps the value.
    return if (state is CompletedExceptionally) throw state.cause.let { cause ->
        val frame = uCont
        if (RECOVER_STACK_TRACES && frame is CoroutineStackFrame) recoverStackTrace(cause, frame) else cause
    } else state.unboxState()
}
