/*
 * Appends one value to a StringBuilder. If a Kotlin function is given, the value goes through that
 * function, which must return a CharSequence.
 */
package app.text;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

/**
 * Utility class for appending values to StringBuilder with optional transformation
 */
public class TextAppender {

    public static final void appendValue(StringBuilder sb, Object v, Function1 transform) throws IOException {

        CharSequence s;
        if (transform != null) {
            Object invoke = transform.invoke(v);
            // The cast throws a ClassCastException if the transform returns anything that is not a
            // CharSequence.
            s = (CharSequence) invoke;
        } else {
            boolean isCharSequence = v instanceof CharSequence;
            if (v != null && !isCharSequence) {
                if (v instanceof Character) {
                    // A Character is appended as a single char and returns early, so it skips
                    // String.valueOf.
                    sb.append(((Character) v).charValue());
                    return;
                } else {
                    s = String.valueOf(v);
                }
            } else {
                // Null also lands here, and StringBuilder.append writes "null" for a null
                // CharSequence.
                s = (CharSequence) v;
            }
        }
        sb.append(s);
    }
}
