package unnamed;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.Response;

/**
 * Stands for okhttp3.Response under its obfuscated name: f is code, o is isSuccessful, b is body
 * (whose l is string() and b bytes()); read as fields, n is code, z isSuccessful, q body and p
 * headers (whose a is get(name)).
 */
public final class yo4 implements Closeable {
    public final Response response;
    public final int n;
    public final boolean z;
    public final Body q;
    public final Headers p;

    public yo4(Response response) {
        this.response = response;
        this.n = response.code();
        this.z = response.isSuccessful();
        this.q = new Body(response.body());
        this.p = new Headers(response.headers());
    }

    public int f() {
        return response.code();
    }

    public boolean o() {
        return response.isSuccessful();
    }

    public Body b() {
        return q;
    }

    @Override
    public void close() {
        response.close();
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Stands for okhttp3.ResponseBody: l is string(), b is bytes(). */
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

        public byte[] b() {
            try {
                return body.bytes();
            } catch (IOException e) {
                throw sneaky(e);
            }
        }
    }

    /** Stands for okhttp3.Headers: a is get(name), the last value of that name or null. */
    public static final class Headers {
        private final okhttp3.Headers headers;

        Headers(okhttp3.Headers headers) {
            this.headers = headers;
        }

        public String a(String name) {
            return headers.get(name);
        }
    }
}
