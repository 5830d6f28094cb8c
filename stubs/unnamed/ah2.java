package unnamed;

import okhttp3.HttpUrl;

/**
 * Stands for okhttp3.HttpUrl.Builder under its obfuscated name: f is parse (against a base, null
 * for none), a is addPathSegments, c is addQueryParameter, d is build.
 */
public final class ah2 {
    private HttpUrl.Builder builder;

    public ah2() {
        this.builder = new HttpUrl.Builder();
    }

    ah2(HttpUrl.Builder builder) {
        this.builder = builder;
    }

    public ah2 f(bh2 base, String input) {
        HttpUrl url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
        this.builder = url.newBuilder();
        return this;
    }

    public ah2 a(String pathSegments) {
        // The base ends in '/', whose empty last segment the first added segment replaces.
        builder.addPathSegments(pathSegments);
        return this;
    }

    public ah2 c(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public bh2 d() {
        return new bh2(builder.build());
    }
}
