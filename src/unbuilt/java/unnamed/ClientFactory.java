/*
 * Supplies an HTTP client chosen by mode: mode 0 always builds a new client from the holder's
 * client with a two-minute timeout.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ClientFactory implements Function0 {
    public final byte mode;
    public final ClientHolder holder;

    public ClientFactory(ClientHolder holder, byte mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        ClientHolder holder = this.holder;
        switch (mode) {
            case 0:
                {
                    HttpClientBuilder builder = holder.client.newBuilder();
                    builder.setTimeout(2L, TimeUnit.MINUTES);
                    return new HttpClient(builder);
                }
            default:
                {
                    // Any other mode returns the holder's client itself when config is null, and
                    // otherwise a new client derived from it with a 3-second timeout.
                    ClientConfig config = holder.config;
                    HttpClient client = holder.client;
                    if (config != null) {
                        HttpClientBuilder builder = client.newBuilder();
                        builder.setTimeoutSeconds(3L);
                        client = new HttpClient(builder);
                    }
                    return client;
                }
        }
    }
}
