package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.Response;

/**
 * Stands for okhttp3.Response under its obfuscated name: f is code, o is isSuccessful, b is body
 * (whose l is string()).
 */
public final class yo4 implements Closeable {
    public final Response response;

    public yo4(Response response) {
        this.response = response;
    }

    public int f() {
        return response.code();
    }

    public boolean o() {
        return response.isSuccessful();
    }

    public Body b() {
        return new Body(response.body());
    }

    @Override
    public void close() {
        response.close();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Stands for okhttp3.ResponseBody: l is string(). */
    public static final class Body {
        private final okhttp3.ResponseBody body;

        Body(okhttp3.ResponseBody body) {
            this.body = body;
        }

        public String l() {
            try {
                return body.string();
            } catch (IOException e) {
                throw sneaky(e);
            }
        }
    }
}
