package unnamed;

/** The scraper service's answer: 429: too many requests at once. */
public final class RateLimitException extends ApiException {
    public RateLimitException() {
        super("RateLimitException");
    }
}
