// Compile-time declaration, under the name SystemPage, of the system's settings page that
// BackgroundTask kind 15 pushes as SearchResult (src/main/java/unnamed/SearchResult.java): the
// settings' builder reads its systemId and label (SettingsBuildFunction.2). Bound by
// src/main/mapping/SystemPage.txt and dropped from the output.
package unnamed;

public final class SystemPage implements SettingsPage {
    public String systemId;
    public String label;
}
