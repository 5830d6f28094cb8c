package unnamed;

/** A service answered with an HTTP status the client has no meaning for. */
public final class HttpStatusException extends ApiException {
    public final int code;

    public HttpStatusException(int code) {
        super("HTTP " + code);
        this.code = code;
    }
}
