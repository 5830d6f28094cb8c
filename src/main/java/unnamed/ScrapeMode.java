package unnamed;

/** How a scrape request treats what a game already has (scrape_request.mode). */
public enum ScrapeMode {
    /** Only what is still missing. */
    MISSING,
    /** Everything again. */
    REPLACE,
    /** The third mode scrape_request.mode stores (SyncRepository.parseMode reads it as REFRESH). */
    REFRESH
}
