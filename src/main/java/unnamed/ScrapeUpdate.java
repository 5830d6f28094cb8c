package unnamed;

/**
 * The update a ScrapeWrite carries (a scrape request's write: id, update, mode, waiting). Missing
 * from the first commit; its one user only holds it, compares it and hashes it, so it is only the
 * type.
 */
public interface ScrapeUpdate {
}
