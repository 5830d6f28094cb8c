/*
 * Three shared HttpMethod constants built with the same byte argument, differing only in name:
 * "GET", the library method key, and null.
 */
package unnamed;

/**
 * Shared request method values.
 */
public abstract class HttpMethods {

    public static final HttpMethod GET = new HttpMethod("GET", (byte) 18);

    public static final HttpMethod LIBRARY_METHOD = new HttpMethod(HttpRequest.KEY_LIBRARY_METHOD, (byte) 18);

    public static final HttpMethod DEFAULT_METHOD = new HttpMethod(null, (byte) 18);

}
