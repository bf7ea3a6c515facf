package http;

import stream.ByteSequence;
import stream.DataSink;

/** {@link RequestBody} whose content is a {@link ByteSequence}. */
public final class SourceRequestBody extends RequestBody {
    /**
     * Body content is streamed from a byte sequence.
     */
    public final MediaType contentType;
    public final ByteSequence source;

    public SourceRequestBody(MediaType contentType, ByteSequence source) {
        this.contentType = contentType;
        this.source = source;
    }

    /**
     * Reports the sequence's current size as the declared length, so the content must not change
     * before writing.
     */
    @Override public long contentLength() {
        return source.size();
    }

    @Override public MediaType contentType() {
        return contentType;
    }

    /**
     * Writes the whole sequence to the sink.
     */
    @Override public void writeTo(DataSink sink) {
        sink.write(source);
    }
}
