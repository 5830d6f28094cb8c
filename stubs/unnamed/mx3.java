package unnamed;

import okhttp3.OkHttpClient;

/**
 * Stands for okhttp3.OkHttpClient under its obfuscated name. shared is the process's one client
 * (the code takes it from SharedHelpers.getSharedInstance, whose file is not built).
 */
public class mx3 extends OkHttpClient {
    public static final mx3 shared = new mx3();
}
