package unnamed;

/**
 * A request refused by the build itself rather than by the service (missing from the first commit,
 * written from its one subclass, MissingDeveloperKeyError, and its catches: the art source and the
 * scrape actions catch it among the scraper client's request errors, so it is one of them, an
 * ApiException, with its message).
 */
public class BuildError extends ApiException {
    public BuildError(String message) {
        super(message);
    }
}
