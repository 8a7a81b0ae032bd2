/*
 * Runs a suspend block that takes a receiver as a continuation built from the completion alone,
 * with no CoroutineContext passed in. The first invokeSuspend starts the block and the second
 * returns the value the block finished with, after which label is 2.
 */
package coroutines;

import app.continuation.ContextContinuation;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Unintercepted coroutine with a receiver object and block.
 */
public final class UninterceptedCoroutine extends ContextContinuation {
    /**
     * Suspending function to invoke when the coroutine is started.
     */
    private final Object block;

    /**
     * Receiver passed to {@link #block}.
     */
    private final Object receiver;

    /**
     * 0 means not started, 1 means the block was invoked and a resume is awaited, and 2 means
     * completed. A further call fails.
     */
    private int label = 0;

    public UninterceptedCoroutine(Continuation<Object> completion, Object block, Object receiver) {
        super(completion);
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
                // The label advances before the block runs, so a re-entrant call during the
                // invocation takes the second branch.
                this.label = 1;
                ResultKt.throwOnFailure(result);
                // Passing this as the block's continuation means the block's own resume comes back
                // into invokeSuspend at label 1.
                return ((Function2<Object, Continuation<Object>, Object>) this.block).invoke(this.receiver, this);
            case 1:
                this.label = 2;
                ResultKt.throwOnFailure(result);
                // Here result is the block's final value, handed on unchanged.
                return result;
            default:
                throw new IllegalStateException("This coroutine had already completed");
        }
    }
}
