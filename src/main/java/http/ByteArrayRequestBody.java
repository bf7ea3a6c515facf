/*
 * Request body that sends a slice of a byte array: writeTo writes byteCount bytes starting at
 * offset, and contentLength reports that same count.
 */
package http;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class ByteArrayRequestBody extends RequestBody {
    public final MediaType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    /**
     * byteCount comes before offset; with offset 4 and byteCount 10, content[4] through
     * content[13] are sent and the length is 10.
     */
    public ByteArrayRequestBody(MediaType contentType, byte[] content, int byteCount, int offset) {
        this.contentType = contentType;
        this.content = content;
        this.offset = offset;
        this.byteCount = byteCount;
    }

    @Override public long contentLength() {
        return byteCount;
    }

    @Override public MediaType contentType() {
        return contentType;
    }

    @Override public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, offset, byteCount);
    }
}
