package coroutines

import app.continuation.a_2
import app.continuation.c_2
import app.continuation.g_2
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
    val probeCompletion: Continuation<T> = g_2.a(completion)
    // When the block is an a_2, it builds its own continuation through e; the wrapper classes
    // below are used only for other blocks.
    return if (this is a_2) {
        (this as a_2).e(receiver, probeCompletion) as Continuation<Unit>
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
 * Returns [c_2.l] of this continuation when it is a [c_2] and that result is not null,
 * this continuation otherwise.
 */
fun <T> Continuation<T>.intercepted(): Continuation<T> {
    // A continuation that is not a c_2 is returned unchanged, and so is a c_2 whose l() gives
    // null.
    val ctx = this as? c_2
    return if (ctx == null) {
        this
    } else {
        (ctx.l() ?: this) as Continuation<T>
    }
}
