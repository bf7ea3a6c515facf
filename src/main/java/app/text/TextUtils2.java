/*
 * Static char helpers: a radix bounds check and a broad whitespace test.
 */
package app.text;

import kotlin.ranges.IntRange;

/**
 * Character utilities: radix validation and whitespace detection.
 */
public class TextUtils2 {

    public final static void checkRadix(int radix) {
        // Accepts 2 through 36 inclusive. For example, a radix of 1 or 37 throws, and the message
        // includes the range.
        if (new IntRange(2, 36).contains(radix) == false) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + new IntRange(2, 36));
        }
    }

    public final static boolean isWhitespace(char c) {
        // This also counts Unicode space characters such as the no-break space, which
        // Character.isWhitespace leaves out.
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

}
