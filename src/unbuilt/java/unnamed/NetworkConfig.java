/*
 * Settings holder for network calls, built with defaults: a 15 second timeout, the DEFAULT policy
 * and a fresh FrameRateEstimator, while connectionPool starts null and both flags start false.
 */
package unnamed;

import android.content.Context;

public final class NetworkConfig {
    public final Context appContext;
    public final CallFactory callFactory;
    public final FrameRateEstimator requestQueue;
    public Policy defaultPolicy;
    public ConnectionPool connectionPool;
    public boolean followRedirects;
    public boolean retryOnFailure;
    public long timeoutMillis;

    public NetworkConfig(Context context, CallFactory callFactory) {
        super();
        // Keeps the application context instead of the one passed in, so a short-lived context
        // given here is not retained.
        this.appContext = context.getApplicationContext();
        this.callFactory = callFactory;
        this.timeoutMillis = 15000L;
        this.requestQueue = new FrameRateEstimator();
        this.defaultPolicy = Policy.DEFAULT;
    }
}
