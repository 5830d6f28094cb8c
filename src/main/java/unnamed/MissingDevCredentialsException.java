package unnamed;

/** The scraper service's answer: the developer credentials are incomplete, so nothing is asked. */
public final class MissingDevCredentialsException extends ApiException {
    public MissingDevCredentialsException() {
        super("MissingDevCredentialsException");
    }
}
