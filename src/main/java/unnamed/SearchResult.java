package unnamed;

/**
 * The settings page of one system (its id and name): BackgroundTask's kind 15 pushes it on the
 * settings view model, and the settings' builder reads it as SystemPage (its systemId, and its
 * label in the breadcrumb; stubs/unnamed/SystemPage.java binds that name here). Missing from the
 * first commit, which gives only the type, its constructor and those two reads.
 */
public final class SearchResult implements SettingsPage {
    public final String systemId;
    public final String label;

    public SearchResult(String systemId, String label) {
        this.systemId = systemId;
        this.label = label;
    }
}
