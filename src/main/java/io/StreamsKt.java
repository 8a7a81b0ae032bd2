/*
 * Copies an input stream into an output stream in fixed-size chunks, and reads a whole stream into
 * a byte array by way of that copy.
 */
package io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.jvm.internal.Intrinsics;

public abstract class StreamsKt {

    public static final long copyTo(InputStream $this$copyTo, OutputStream out, int bufferSize) throws IOException {

        Intrinsics.checkNotNullParameter($this$copyTo, "<this>");
        Intrinsics.checkNotNullParameter(out, "out");
        byte[] buffer = new byte[bufferSize];
        long bytesCopied = 0L;
        int bytes = $this$copyTo.read(buffer);
        // read returns -1 at end of stream; a 0-byte read is written as nothing and the loop
        // continues.
        while (bytes >= 0) {
            out.write(buffer, 0, bytes);
            // Kept as a long so that totals beyond int range don't overflow.
            bytesCopied += bytes;
            bytes = $this$copyTo.read(buffer);
        }
        return bytesCopied;
    }

    // Uses the default buffer size of 8192 when bit 2 of the mask is set.
    public static long copyTo$default(InputStream $this$copyTo, OutputStream out, int bufferSize, int mask, Object marker) throws IOException {

        if ((mask & 2) != 0) bufferSize = 8192;
        return copyTo($this$copyTo, out, bufferSize);
    }

    public static final byte[] readBytes(InputStream $this$readBytes) throws IOException {
        Intrinsics.checkNotNullParameter($this$readBytes, "<this>");

        // available() is only a size hint; the buffer starts at 8192 bytes or more and grows as
        // needed.
        ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, $this$readBytes.available()));
        // Mask 2 selects the default buffer size, so the 0 passed here is replaced.
        copyTo$default($this$readBytes, buffer, 0, 2, null);
        byte[] byteArray = buffer.toByteArray();
        Intrinsics.checkNotNullExpressionValue(byteArray, "buffer.toByteArray()");
        return byteArray;
    }
}
