package coroutines

import app.continuation.c_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Intercepted coroutine with a receiver object and block.
 */
class InterceptedCoroutine(
        completion: Continuation<Any?>,
        context: CoroutineContext,

        /**
         * Suspending function to invoke when the coroutine is started.
         */
        private val block: Any?,

        /**
         * Receiver passed to [block].
         */
        private val receiver: Any?,
) : c_2(completion, context) {
    /**
     * The label goes from 0 (start) to 1 (block running) to 2 (done). Any call after it reaches 2
     * raises an error.
     */
    private var label = 0

    /**
     * Starts the block with the receiver on the first call and returns the
     * result of the suspended block on the second.
     */
    override fun j(result: Any?): Any? =
            when (label) {
                0 -> {
                    // It is set before invoking the block so that a resume arriving during the
                    // call returns the result.
                    label = 1
                    f3.l_2.b(result)
                    (block as Function2<Any?, Continuation<Any?>, Any?>).invoke(receiver, this)
                }
                1 -> {
                    label = 2
                    f3.l_2.b(result)
                    result
                }
                else -> error("This coroutine had already completed")
            }
}
