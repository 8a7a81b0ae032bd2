/*
 * Static pass-throughs for Kotlin code in this package: create forwards to BaseContinuation.create
 * to build a fresh continuation, and probeCoroutineCreated hands the completion to the debug
 * probes and returns whatever they give back.
 */
package coroutines;

import app.continuation.BaseContinuation;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugProbesKt;

/**
 * Calls that the Kotlin files here cannot write themselves: Kotlin keeps probeCoroutineCreated
 * internal, and it reads BaseContinuation.create(value, completion) as a suspend function.
 */
final class ContinuationCalls {
    private ContinuationCalls() {
    }

    static Continuation<?> create(BaseContinuation block, Object receiver, Continuation<?> completion) {
        return block.create(receiver, completion);
    }

    static <T> Continuation<T> probeCoroutineCreated(Continuation<T> completion) {
        return DebugProbesKt.probeCoroutineCreated(completion);
    }
}
