package unnamed;

/** A scrape request's state (scrape_request.state), as the queue's SQL writes it. */
public enum ScrapeState {
    QUEUED,
    RUNNING,
    DONE,
    STOPPED
}
