/*
 * Checks Result, where a success is the bare value and only a failure is wrapped in
 * Result.Failure, and SynchronizedLazy, which runs its initializer once, on the first getValue.
 */
package result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class ResultTest {
    @Test
    public void failuresAreBoxedAndSuccessesAreNot() {
        Object success = Result.of("value");
        IllegalStateException error = new IllegalStateException("boom");
        Object failure = new Result.Failure(error);

        // Result.of hands back the very same reference, and null also counts as a success.
        assertSame("value", success);
        assertTrue(Result.isSuccess(success));
        assertTrue(Result.isSuccess(Result.of(null)));
        assertNull(Result.exceptionOrNull(success));
        assertTrue(Result.isFailure(failure));
        assertSame(error, Result.exceptionOrNull(failure));
        // Two Failure objects holding the same exception compare equal.
        assertEquals(new Result.Failure(error), failure);
    }

    @Test
    public void lazyValueIsComputedOnceOnFirstUse() {
        AtomicInteger calls = new AtomicInteger();
        Object lock = new Object();
        SynchronizedLazy lazy = new SynchronizedLazy(() -> "v" + calls.incrementAndGet(), lock);
        // The four-argument constructor with a null lock still initializes, and a null result
        // counts as initialized.
        SynchronizedLazy ownLock = new SynchronizedLazy(() -> null, null, 2, null);

        assertFalse(lazy.isInitialized());
        // Before the first getValue, toString gives a fixed message and the supplier has not run;
        // afterwards toString shows the value.
        assertEquals("Lazy value not initialized yet.", lazy.toString());
        assertEquals(0, calls.get());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.getValue());
        assertEquals("v1", lazy.toString());
        assertEquals(1, calls.get());
        assertNull(ownLock.getValue());
        assertTrue(ownLock.isInitialized());
    }
}
