// Compile-time declaration of the quick menu panel's content (NotificationsPanelContent: the tab row
// and the open tab) under the name SharedHelpers.quickMenuPanel constructs it by; the build renames it
// (src/main/mapping/PanelContent.txt) and drops this file.
package unnamed;

public final class PanelContent {
    public PanelContent(HomeViewModel model, PanelState state, UiScale scale, int index) {
    }
}
