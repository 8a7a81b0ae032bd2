/*
 * Encodes an outcome as a plain Object: a Failure instance marks an error and carries its
 * Throwable, and any other value, including null, counts as success. of passes the value through
 * unchanged, so callers wrap errors in Failure themselves.
 */
package result;

import java.io.Serializable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result implements Serializable {
    public static final Companion Companion = new Companion(null);

    public static Object of(Object v) {
        return v;
    }

    /**
     * Yields null for every success, whatever its value.
     */
    public static final Throwable exceptionOrNull(Object v) {
        return v instanceof Failure ? ((Failure) v).exception : null;
    }

    public static final boolean isFailure(Object v) {
        return v instanceof Failure;
    }

    public static final boolean isSuccess(Object v) {
        return !(v instanceof Failure);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        /**
         * Rejects a null exception at construction, so hashCode and toString can use it directly.
         */
        public Failure(Throwable th) {
            Intrinsics.checkParameterIsNotNull(th, "exception");
            this.exception = th;
        }

        @Override
        public boolean equals(Object obj) {
            // Two failures are equal when their wrapped exceptions are equal.
            return (obj instanceof Failure) && Intrinsics.areEqual(this.exception, ((Failure) obj).exception);
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public String toString() {
            return "Failure(" + this.exception + ")";
        }
    }
}
