/*
 * Lazily computes a value once, using double-checked locking. The volatile cachedValue holds a
 * sentinel until the initializer runs under the lock. After that, the value is returned without
 * locking and the initializer is dropped.
 */
package result;

import java.io.Serializable;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

final class SynchronizedLazy implements Lazy, Serializable {
    private volatile Object cachedValue;
    private Function0 initializer;
    private final Object lock;

    public SynchronizedLazy(Function0 function0, Object obj) {
        Intrinsics.checkParameterIsNotNull(function0, "initializer");
        this.initializer = function0;
        this.cachedValue = UninitializedValue.INSTANCE;
        // Synchronize on this instance when no lock object is given
        this.lock = obj == null ? this : obj;
    }

    public SynchronizedLazy(Function0 function0, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit value 2 in the mask means the lock argument was omitted, so null is passed and the
        // instance locks on itself.
        this(function0, (i & 2) != 0 ? null : obj);
    }

    @Override
    public Object getValue() {
        Object t = this.cachedValue;
        if (t != UninitializedValue.INSTANCE) {
            return t;
        }
        Object t2;
        synchronized (this.lock) {
            // Re-read under the lock so that a thread which lost the race returns the value stored
            // by the winner instead of running the initializer again.
            t2 = this.cachedValue;
            if (t2 == UninitializedValue.INSTANCE) {
                Function0 function0 = this.initializer;
                Intrinsics.checkNotNull(function0);
                t2 = function0.invoke();
                this.cachedValue = t2;
                this.initializer = null;
            }
        }
        return t2;
    }

    public boolean isInitialized() {
        return this.cachedValue != UninitializedValue.INSTANCE;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
