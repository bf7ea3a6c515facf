/*
 * Adds a case-aware character comparison to the static helpers inherited from TextUtils2.
 */
package app.text;

public class CharEquality extends TextUtils2 {

    public static final boolean charsMatch(char c1, char c2, boolean ignoreCase) {
        if (c1 == c2)
            return true;
        if (!ignoreCase)
            return false;

        // Both characters are upper-cased and compared, and then those forms are lower-cased and
        // compared. A pair that matches under either fold counts as equal; for example, 'a' and
        // 'A' match through the upper-case check.
        char cu1 = Character.toUpperCase(c1);
        char cu2 = Character.toUpperCase(c2);
        if (cu1 == cu2 || Character.toLowerCase(cu1) == Character.toLowerCase(cu2)) {
            return true;
        } else {
            return false;
        }
    }
}
