package unnamed;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

/** Stands for okhttp3's byte-array RequestBody (RequestBody.create(bytes, type)) under an obfuscated name. */
public final class go4 extends RequestBody {
    private final ri3 mediaType;
    private final int byteCount;
    private final byte[] bytes;

    public go4(ri3 mediaType, int byteCount, byte[] bytes) {
        this.mediaType = mediaType;
        this.byteCount = byteCount;
        this.bytes = bytes;
    }

    @Override
    public MediaType contentType() {
        return mediaType == null ? null : mediaType.type;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Always starts at offset 0, unlike okhttp's byte-array body, which takes an offset.
        sink.write(bytes, 0, byteCount);
    }
}
