/*
 * Converts an EditText's text to a double, treating a blank field as zero.
 */
package app.util;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public abstract class EditTextParser {
    // Returns 0.0 for an empty field, otherwise the parsed number.
    public static final double readDouble(EditText et) {
        Intrinsics.checkNotNullParameter(et, "et");
        CharSequence text = et.getText();
        double value;
        if (text == null || text.length() == 0) {
            value = 0.0D;
        } else {
            // Text that is not a valid number throws NumberFormatException out to the caller.
            value = Double.parseDouble(et.getText().toString());
        }

        return value;
    }
}
