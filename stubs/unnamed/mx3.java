package unnamed;

import okhttp3.OkHttpClient;

/**
 * Compile-time declaration of okhttp3.OkHttpClient under its obfuscated name (a subclass here so
 * that the code's mx3 values pass where an OkHttpClient is taken). The build renames it
 * (src/main/mapping/mx3.txt) and drops it; shared, the process's one client, is
 * SharedHelpers.httpClient.
 */
public class mx3 extends OkHttpClient {
    public static final mx3 shared = null;
}
