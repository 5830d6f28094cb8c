package unnamed;

/** The scraper service's answer: 401 or 403: the account or developer credentials were refused. */
public final class InvalidCredentialsException extends ApiException {
    public InvalidCredentialsException() {
        super("InvalidCredentialsException");
    }
}
