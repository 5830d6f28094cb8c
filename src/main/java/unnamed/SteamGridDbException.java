/*
 * API exception carrying a numeric status code that is also appended to its message, so 404 ends
 * the message with "404".
 */
package unnamed;

public final class SteamGridDbException extends ApiException {
    public final int statusCode;

    public SteamGridDbException(int statusCode) {
        super("SteamGridDB error " + statusCode);
        this.statusCode = statusCode;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }
}
