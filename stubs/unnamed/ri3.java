package unnamed;

import java.nio.charset.Charset;

import okhttp3.MediaType;

/** Stands for okhttp3.MediaType under its obfuscated name: a is charset(), c its companion. */
public final class ri3 {
    public static final rm4 c = new rm4();
    public final MediaType type;

    public ri3(MediaType type) {
        this.type = type;
    }

    public static Charset a(ri3 mediaType) {
        return mediaType.type.charset(null);
    }

    @Override
    public String toString() {
        return type.toString();
    }
}
