/*
 * Request body from an Okio ByteString and a media type; contentLength reports the string's size
 * and writeTo writes the whole string, so the two agree.
 */
package http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.ByteString;

/** {@link RequestBody} whose content is a {@link ByteString}. */
public final class SourceRequestBody extends RequestBody {
    public final MediaType contentType;
    public final ByteString source;

    public SourceRequestBody(MediaType contentType, ByteString source) {
        this.contentType = contentType;
        this.source = source;
    }

    @Override public long contentLength() {
        return source.size();
    }

    @Override public MediaType contentType() {
        return contentType;
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        sink.write(source);
    }
}
