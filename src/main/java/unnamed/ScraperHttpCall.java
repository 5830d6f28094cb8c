package unnamed;

import kotlin.jvm.functions.Function0;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One call of ScreenScraperClient, run under the source's throttle. Kind 0 reads the body as
 * bytes (a media file), kind 1 as text (an API answer; a 404 is the API's "not found" and gives
 * null). Other statuses go through checkResponseCode.
 */
public final class ScraperHttpCall implements Function0<Object> {
    public final ScreenScraperClient client;
    public final eo4 request;
    public final byte kind;

    public ScraperHttpCall(ScreenScraperClient client, eo4 request, byte kind) {
        this.client = client;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try (Response response = client.httpClient.newCall(request.request).execute()) {
            if (kind == 1 && response.code() == 404) {
                return null;
            }
            ScreenScraperClient.checkResponseCode(response.code());
            ResponseBody body = response.body();
            if (kind == 0) {
                return body.bytes();
            }
            return body.string();
        } catch (java.io.IOException e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
