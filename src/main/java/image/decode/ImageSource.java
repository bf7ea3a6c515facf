package image.decode;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import java.io.IOException;

/**
 * A facility for decoding regions of large images.
 */
public interface ImageSource {
  /** Returns whether the source is ready for {@link #decodeRegion}. */
  boolean isAvailable();

  /**
   * Decodes a region of the underlying image, optionally subsampling that region.
   *
   * @param sampleSize The factor by which to subdivide the image in both dimensions.
   * @return A {@link Bitmap} containing region of the image specified by {@code rect}.
   */
  Bitmap decodeRegion(int sampleSize, Rect rect);

  /** Recycles the underlying image source. */
  void release();

  /** Opens the image at the given {@link Uri} and returns its dimensions. */
  Point readDimensions(Context appContext, Uri uri) throws PackageManager.NameNotFoundException, IOException;
}
