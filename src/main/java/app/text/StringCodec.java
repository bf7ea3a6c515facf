/*
 * URL-encodes a string as UTF-8 form data.
 */
package app.text;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/** Encodes an attachment id for use in a URL (UTF-8). */
public final class StringCodec {
    private StringCodec() {}

    public static String encode(String value) {
        // In form encoding a space becomes "+" and "/" becomes "%2F", so "a b/c" gives "a+b%2Fc".
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }
}
