package unnamed;

import okhttp3.OkHttpClient;

/**
 * Compile-time declaration of okhttp3.OkHttpClient as BackgroundTask's kind 22 names it (the art
 * client's HTTP client; a subclass here so that a Client passes where an OkHttpClient is taken).
 * The build renames it (src/main/mapping/Client.txt) and drops it.
 */
public abstract class Client extends OkHttpClient {
    private Client() {
    }
}
