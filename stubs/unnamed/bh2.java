package unnamed;

import okhttp3.HttpUrl;

/** Stands for okhttp3.HttpUrl under its obfuscated name: f is newBuilder, host its host. */
public final class bh2 {
    public final HttpUrl url;

    public bh2(HttpUrl url) {
        this.url = url;
    }

    public String host() {
        return url.host();
    }

    public ah2 f() {
        return new ah2(url.newBuilder());
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
