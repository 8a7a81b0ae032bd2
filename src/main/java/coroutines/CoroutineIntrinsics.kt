package coroutines

import app.continuation.BaseContinuation
import app.continuation.ContextContinuation
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Creates a coroutine without the intercepted() call, never returning
 * the intercepted version of a continuation.
 *
 * @receiver Suspending function to run.
 * @param receiver Receiver object for the coroutine, can be null.
 * @param completion [Continuation] for the resulting coroutine.
 */
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
        receiver: R,
        completion: Continuation<T>,
): Continuation<Unit> {
    val probeCompletion: Continuation<T> = ContinuationCalls.probeCoroutineCreated(completion)
    // When the block is a BaseContinuation, it builds its own continuation through create; the
    // wrapper classes below are used only for other blocks.
    return if (this is BaseContinuation) {
        ContinuationCalls.create(this, receiver, probeCompletion) as Continuation<Unit>
    } else {
        val context: CoroutineContext = probeCompletion.context
        // EmptyCoroutineContext is compared by identity. That context selects the wrapper that
        // carries no context; any other context goes to InterceptedCoroutine.
        if (context === EmptyCoroutineContext) {
            UninterceptedCoroutine(probeCompletion as Continuation<Any?>, this, receiver)
        } else {
            InterceptedCoroutine(probeCompletion as Continuation<Any?>, context, this, receiver)
        }
    }
}

/**
 * Returns [ContextContinuation.intercepted] of this continuation when it is a
 * [ContextContinuation] and that result is not null, this continuation otherwise.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // A continuation that is not a ContextContinuation is returned unchanged, and so is one
    // whose intercepted() gives null.
    val ctx = this as? ContextContinuation
    return if (ctx == null) {
        this
    } else {
        (ctx.intercepted() ?: this) as Continuation<T>
    }
}
