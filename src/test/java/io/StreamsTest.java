/*
 * Checks two stream helpers: StreamsKt copying or reading a whole input stream, and
 * CloseablesKt.closeFinally closing a Closeable while a primary exception may already be pending,
 * either attaching the close failure to that exception or rethrowing it.
 */
package io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import org.junit.Test;

public class StreamsTest {
    @Test
    public void copiesAndReadsWholeStreams() throws IOException {
        // 20000 bytes that cycle through every byte value, so a dropped or shifted chunk changes
        // the content.
        byte[] data = new byte[20000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // A 7-byte buffer gives 2857 full reads plus a final 1-byte read, and copyTo must still
        // report all 20000 bytes.
        assertEquals(data.length, StreamsKt.copyTo(new ByteArrayInputStream(data), out, 7));
        assertArrayEquals(data, out.toByteArray());
        assertArrayEquals(data, StreamsKt.readBytes(new ByteArrayInputStream(data)));
        // An empty stream yields an empty array, not null.
        assertEquals(0, StreamsKt.readBytes(new ByteArrayInputStream(new byte[0])).length);
    }

    @Test
    public void closeFailureIsSuppressedOnlyUnderAPendingCause() {
        IOException closeError = new IOException("close");
        Closeable failing = () -> {
            throw closeError;
        };
        RuntimeException cause = new RuntimeException("cause");

        try {
            CloseablesKt.closeFinally(failing, cause);
            CloseablesKt.closeFinally(null, null);
        } catch (IOException e) {
            fail("closeFinally threw " + e);
        }
        // The close error ends up on the pending cause as its first suppressed exception.
        assertSame(closeError, cause.getSuppressed()[0]);
        try {
            CloseablesKt.closeFinally(failing, null);
            fail("close error swallowed");
        } catch (IOException e) {
            assertSame(closeError, e);
        }
    }
}
