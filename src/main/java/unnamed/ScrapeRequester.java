package unnamed;

/** Who asked for a scrape (scrape_request.askedBy): the user, the setup, or a retry of put-off work. */
public enum ScrapeRequester {
    YOU,
    SETUP,
    RETRY
}
