package unnamed;

import okhttp3.Request;

/** Stands for okhttp3.Request under its obfuscated name. */
public final class eo4 {
    public final Request request;

    public eo4(Request request) {
        this.request = request;
    }
}
