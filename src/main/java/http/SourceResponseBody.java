/*
 * Response body over an Okio Buffer; contentLength is returned as given and not measured from the
 * buffer, and source() returns the same buffer each call, so bytes already read are gone for later
 * readers.
 */
package http;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

/** {@link ResponseBody} from source */
public final class SourceResponseBody extends ResponseBody {
  public final BufferedSource source;
  public final MediaType contentType;
  public final long contentLength;

  public SourceResponseBody(MediaType contentType, long contentLength, Buffer source) {
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.source = source;
  }

  @Override public MediaType contentType() {
    return contentType;
  }

  @Override public long contentLength() {
    return contentLength;
  }

  @Override public BufferedSource source() {
    return source;
  }
}
