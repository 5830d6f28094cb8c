package unnamed;

import java.util.Set;

/**
 * What the art settings know of the scrapers (missing from the first commit; written from
 * ArtSettingsMenu's reads): the stored accounts, whether this build has ScreenScraper, and the
 * art folders (CategoryType) found in the library's folders, or null when not looked up.
 */
public final class ScraperContext {
    public final ApiCredentials credentials;
    public final boolean screenScraperEnabled;
    public final Set categories;

    public ScraperContext(ApiCredentials credentials, boolean screenScraperEnabled, Set categories) {
        this.credentials = credentials;
        this.screenScraperEnabled = screenScraperEnabled;
        this.categories = categories;
    }
}
