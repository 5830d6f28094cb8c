package unnamed;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;

// Response here is okhttp3.Response (stubs/unnamed/alias/Response.java).
import unnamed.alias.Response;

/**
 * Stands for OkHttp's call of a request on a client, which BackgroundTask's kind 22 makes as
 * new Call(client, request) (R8's two-argument form of okhttp3.internal.connection.RealCall, whose
 * public constructor also takes forWebSocket); it hands on to OkHttpClient.newCall and Call.execute.
 */
public final class Call {
    private final okhttp3.Call call;

    public Call(OkHttpClient client, Request request) {
        this.call = client.newCall(request);
    }

    /** The response (an okhttp3.Response once the build renames Response). */
    public Response execute() throws IOException {
        return (Response) (Object) this.call.execute();
    }
}
