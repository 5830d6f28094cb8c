package unnamed;

import java.io.IOException;

/** Stands for okhttp3's RealCall (client.newCall(request)) under its obfuscated name: d is execute. */
public final class qk4 {
    private final mx3 client;
    private final eo4 request;

    public qk4(mx3 client, eo4 request) {
        this.client = client;
        this.request = request;
    }

    /** Kotlin declares no checked exceptions: an IOException passes through undeclared. */
    public yo4 d() {
        try {
            return new yo4(client.newCall(request.request).execute());
        } catch (IOException e) {
            throw yo4.sneaky(e);
        }
    }
}
