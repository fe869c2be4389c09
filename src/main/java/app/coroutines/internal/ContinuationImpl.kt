@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.coroutines.internal

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.jvm.internal.probeCoroutineResumed

internal abstract class ContinuationImpl(
    public val completion: Continuation<Any?>?
) : Continuation<Any?>, CoroutineStackFrame, Serializable {

    public final override fun resumeWith(result: Result<Any?>) {
        // This loop unrolls recursion in current.resumeWith(param)
        var current = this
        var param = result
        // The loop hands each finished frame's outcome to its caller, so deep suspend chains never
        // grow the thread stack.
        while (true) {
            // Invoke "resume" debug probe on every resumption
            probeCoroutineResumed(current)
            with(current) {
                val completion = completion!! // fail fast when trying to resume continuation without completion
                val outcome: Result<Any?> =
                    try {
                        val outcome = invokeSuspend(param)
                        // A suspended frame will be resumed later by whoever holds it, so the
                        // caller must not be resumed now.
                        if (outcome === COROUTINE_SUSPENDED) return
                        Result.success(outcome)
                    } catch (exception: Throwable) {
                        // Exceptions become a failure result, so the caller frame receives them
                        // instead of this loop unwinding.
                        Result.failure(exception)
                    }
                // Released before the outcome moves up, since this frame never runs again.
                releaseIntercepted() // this state machine instance is terminating
                if (completion is ContinuationImpl) {
                    // unrolling recursion via loop
                    current = completion
                    param = outcome
                } else {
                    // top-level completion reached -- invoke and return
                    completion.resumeWith(outcome)
                    return
                }
            }
        }
    }

    protected open fun releaseIntercepted() {
        // nothing to release by default
    }

    public override fun toString(): String =
        "Continuation at ${getStackTraceElement() ?: this::class.java.name}"

    // --- Stack Trace Support

    public override val callerFrame: CoroutineStackFrame? get() = completion as? CoroutineStackFrame

    public override fun getStackTraceElement(): StackTraceElement? = stackTraceElementOf(this)

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    public open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only subclasses that override this can be created this way.
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }
}
