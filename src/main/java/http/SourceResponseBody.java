package http;

import stream.DataBuffer;
import stream.DataSource;

/** {@link ResponseBody} from source */
public final class SourceResponseBody extends ResponseBody {
  public final DataSource source;
  public final MediaType contentType;
  public final long contentLength;

  /**
   * The source is kept as given; contentLength is not checked against what it actually holds.
   */
  public SourceResponseBody(MediaType contentType, long contentLength, DataBuffer source) {
    this.contentType = contentType;
    this.contentLength = contentLength;
    this.source = source;
  }

  @Override public MediaType contentType() {
    return contentType;
  }

  /**
   * Returns the length passed in, which may not match the source's real size.
   */
  @Override public long contentLength() {
    return contentLength;
  }

  @Override public DataSource source() {
    return source;
  }
}
