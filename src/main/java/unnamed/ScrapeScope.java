package unnamed;

/** What a scrape request covers (scrape_request.scope): the library, one system or one game (its target). */
public enum ScrapeScope {
    LIBRARY,
    SYSTEM,
    GAME,
    /** Console art of every system (no target) or of the comma-separated systems. */
    CONSOLES
}
