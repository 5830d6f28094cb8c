package unnamed;

import okhttp3.Request;

/**
 * Stands for okhttp3.Request.Builder under its obfuscated name: u is url(String), t is
 * url(HttpUrl), l is header, r is post, f is build.
 */
public final class bv0 {
    private final Request.Builder builder = new Request.Builder();

    public bv0 u(String url) {
        builder.url(url);
        return this;
    }

    public bv0 t(bh2 url) {
        builder.url(url.url);
        return this;
    }

    public bv0 l(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public bv0 r(okhttp3.RequestBody body) {
        builder.post(body);
        return this;
    }

    public eo4 f() {
        return new eo4(builder.build());
    }
}
