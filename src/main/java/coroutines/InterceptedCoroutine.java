/*
 * Runs a suspend block that takes a receiver as a continuation that also carries a
 * CoroutineContext, so an interceptor in that context can wrap it. Each invokeSuspend call
 * advances label: the first starts the block with this object as its continuation, the second
 * returns what the block resumed with.
 */
package coroutines;

import app.continuation.ContextContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Intercepted coroutine with a receiver object and block.
 */
public final class InterceptedCoroutine extends ContextContinuation {
    /**
     * Suspending function to invoke when the coroutine is started.
     */
    private final Object block;

    /**
     * Receiver passed to {@link #block}.
     */
    private final Object receiver;

    /**
     * The label goes from 0 (start) to 1 (block running) to 2 (done). Any call after it reaches 2
     * raises an error.
     */
    private int label = 0;

    public InterceptedCoroutine(Continuation<Object> completion, CoroutineContext context, Object block,
            Object receiver) {
        super(completion, context);
        this.block = block;
        this.receiver = receiver;
    }

    /**
     * Starts the block with the receiver on the first call and returns the
     * result of the suspended block on the second.
     */
    @Override
    protected Object invokeSuspend(Object result) {
        switch (this.label) {
            case 0:
                // It is set before invoking the block so that a resume arriving during the
                // call returns the result.
                this.label = 1;
                // A start resumed with a failure throws here, so the block is never invoked.
                ResultKt.throwOnFailure(result);
                return ((Function2<Object, Continuation<Object>, Object>) this.block).invoke(this.receiver, this);
            case 1:
                this.label = 2;
                // A failure result is rethrown instead of being returned as a value.
                ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
