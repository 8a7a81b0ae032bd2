/*
 * Reads and writes whole text files in the app's private storage as UTF-8. Reads fall back to a
 * caller-supplied default on any exception, while writes pass exceptions up unchanged. readFloors
 * is a fixed-name wrapper over readFile.
 */
package app.util;

import android.content.Context;

import java.io.FileInputStream;
import java.io.FileOutputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public abstract class FileStorage {
    public static final String readFloors(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Until something has been written to floors.txt, or when it cannot be read, callers get
        // the literal text "false".
        return readFile(context, "floors.txt", "false");
    }

    // Returns the file's text, or defaultData if it cannot be read.
    public static final String readFile(Context context, String file, String defaultData) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(defaultData, "defaultData");
        String content;
        try {
            // openFileInput throws FileNotFoundException when the file does not exist yet, and the
            // catch below turns that into defaultData.
            FileInputStream fileInput = context.openFileInput(file);
            Intrinsics.checkNotNullExpressionValue(fileInput, "fileInput");
            byte[] bytes = ByteStreamsKt.readBytes(fileInput);
            fileInput.close();
            content = new String(bytes, Charsets.UTF_8);
        } catch (Exception e) {
            content = defaultData;
        }

        return content;
    }

    public static final void writeFile(Context context, String file, String data) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(file, "file");
            Intrinsics.checkNotNullParameter(data, "data");
            // Mode 0 is Context.MODE_PRIVATE, so each call replaces the file's previous content
            // instead of appending to it.
            FileOutputStream fout = context.openFileOutput(file, 0);
            try {
                byte[] bytes = data.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                fout.write(bytes);
                System.out.println("file is saved");
            } finally {
                // A failed write still releases the stream.
                fout.close();
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only tells the compiler
            // that the method ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
