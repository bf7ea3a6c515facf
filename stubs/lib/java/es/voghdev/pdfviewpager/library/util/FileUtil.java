// Stand-in for the pdfviewpager library (es.voghdev:pdfviewpager), for this build: only the members
// the app calls.
package es.voghdev.pdfviewpager.library.util;

public class FileUtil {
    /** The last path segment of a URL, which is the name the downloaded file gets in the cache. */
    public static String extractFileNameFromURL(String url) {
        String path = url == null ? "" : url.split("[?#]")[0];
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
