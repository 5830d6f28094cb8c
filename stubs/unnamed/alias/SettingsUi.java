// Compile-time declaration of unnamed.SettingsUiState as DispatchFunction names it: that restart block
// holds the stage's settings as a SettingsUi and hands them to LibraryUiKt.Panel (the built
// stageContent, which takes a SettingsUiState; the build's SettingsUi is the settings screen's state).
// A Java file cannot alias a name, so that file imports this one; the build renames it
// (src/main/mapping/AliasSettingsUi.txt) and drops this declaration.
package unnamed.alias;

public final class SettingsUi {
    private SettingsUi() {
    }
}
