package coroutines

import app.continuation.i_2
import kotlin.coroutines.Continuation

/**
 * Unintercepted coroutine with a receiver object and block.
 */
class UninterceptedCoroutine(
        completion: Continuation<Any?>,

        /**
         * Suspending function to invoke when the coroutine is started.
         */
        private val block: Any?,

        /**
         * Receiver passed to [block].
         */
        private val receiver: Any?,
) : i_2(completion) {
    /**
     * 0 means not started, 1 means the block was invoked and a resume is awaited, and 2 means
     * completed. A further call fails.
     */
    private var label = 0

    /**
     * Starts the block with the receiver on the first call and returns the
     * result of the suspended block on the second.
     */
    override fun j(result: Any?): Any? =
            when (label) {
                0 -> {
                    // The label advances before the block runs, so a re-entrant call during the
                    // invocation takes the second branch.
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
