/*
 * Tests the coroutine builders from Kotlin. createCoroutineUnintercepted must deliver a block's
 * value or exception to the completion, whether the block returns at once, suspends and is
 * resumed, or throws. intercepted must return the continuation that the context's interceptor made
 * and give the same one on later calls.
 */
package coroutines

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutinesTest {
    /**
     * A completion that records the Result it receives; null means it has not been resumed yet.
     */
    private class Recorder<T>(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<T> {
        var result: Result<T>? = null
        override fun resumeWith(result: Result<T>) {
            this.result = result
        }
    }

    /** Wraps each continuation it is asked to intercept and runs resumes straight through. */
    private class Interceptor : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
        var wrapped: Continuation<*>? = null
        override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
            object : Continuation<T> by continuation {}.also { wrapped = it }
    }

    @Test
    fun blockCompletesItsCompletionWithValueOrException() {
        val value = Recorder<Int>()
        val block: suspend String.() -> Int = { length }
        // Resuming with Unit starts the block, which returns the receiver's length, 3, without
        // suspending.
        block.createCoroutineUnintercepted("abc", value).resume(Unit)
        assertEquals(3, value.result!!.getOrThrow())

        // Suspends, then is resumed with a value, and again with an exception.
        var saved: Continuation<Int>? = null
        // Both runs of this block share saved, so after the second start it points at the second
        // run's continuation.
        val suspending: suspend Unit.() -> Int = { suspendCoroutine { saved = it } + 1 }
        val resumed = Recorder<Int>()
        suspending.createCoroutineUnintercepted(Unit, resumed).resume(Unit)
        // No result yet, because the block is suspended inside suspendCoroutine.
        assertNull(resumed.result)
        saved!!.resume(41)
        // 41 + 1 = 42 reaches the completion.
        assertEquals(42, resumed.result!!.getOrThrow())

        val failed = Recorder<Int>()
        suspending.createCoroutineUnintercepted(Unit, failed).resume(Unit)
        val error = IllegalStateException("boom")
        saved!!.resumeWithException(error)
        // The exception surfaces from suspendCoroutine and reaches the completion as the very same
        // object.
        assertSame(error, failed.result!!.exceptionOrNull())

        val thrown = Recorder<Int>()
        val throwing: suspend Unit.() -> Int = { throw error }
        throwing.createCoroutineUnintercepted(Unit, thrown).resume(Unit)
        assertSame(error, thrown.result!!.exceptionOrNull())
    }

    @Test
    fun interceptedReturnsTheInterceptorsContinuation() {
        val interceptor = Interceptor()
        val completion = Recorder<String>(interceptor)
        val block: suspend Unit.() -> String = { "done" }
        val coroutine = block.createCoroutineUnintercepted(Unit, completion)

        val intercepted = coroutine.intercepted()
        assertNotSame(coroutine, intercepted)
        assertSame(interceptor.wrapped, intercepted)
        // A second call returns the same wrapper, so the interceptor was asked only once.
        assertSame(intercepted, coroutine.intercepted())
        intercepted.resume(Unit)
        assertEquals("done", completion.result!!.getOrThrow())
    }
}
