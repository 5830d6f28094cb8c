package unnamed;

/** The scraper service's answer: 423 or 503: the service is closed or down. */
public final class ServiceUnavailableException extends ApiException {
    public ServiceUnavailableException() {
        super("ServiceUnavailableException");
    }
}
