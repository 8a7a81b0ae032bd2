/*
 * Closes a Closeable at the end of a guarded block without hiding an earlier failure. A null
 * target is ignored, and with a non-null cause any close exception is added to it as suppressed.
 */
package io;

import java.io.Closeable;
import java.io.IOException;

import kotlin.ExceptionsKt;

public abstract class CloseablesKt {

    public static final void closeFinally(Closeable $this$closeFinally, Throwable cause) throws IOException {

        if ($this$closeFinally == null) return;
        if (cause != null) {
            try {
                $this$closeFinally.close();
            } catch (Throwable closeException) {
                ExceptionsKt.addSuppressed(cause, closeException);
            }
        } else {
            $this$closeFinally.close();
        }
    }
}
