package image.decode;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.IOException;

/**
 * A facility for decoding {@link Uri}s into {@link Bitmap}s. Exceptions are bubbled up.
 */
public interface BitmapDecoder {
  /**
   * Return a decoded {@link Bitmap} using the given {@link Uri}.
   *
   * @param appContext A {@link Context} used for accessing the file.
   * @param uri The {@link Uri} to decode.
   * @return A decoded {@link Bitmap}.
   */
  Bitmap decode(Context appContext, Uri uri) throws PackageManager.NameNotFoundException, IOException;
}
