package unnamed;

import okhttp3.Request;

/**
 * Stands for okhttp3.Request under its obfuscated name. The constructor that takes a builder (bv0,
 * Request.Builder) is OkHttp's Request(Builder), which Request.Builder.build() calls.
 */
public final class eo4 {
    public final Request request;

    public eo4(Request request) {
        this.request = request;
    }

    public eo4(bv0 builder) {
        this.request = builder.f().request;
    }
}
