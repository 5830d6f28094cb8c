// Compile-time declaration: the settings' state (SettingsViewModel.kt's SettingsUiState) under the
// name ClickHandler's default branch reads it by (whether the settings are open); the build renames
// it (src/main/mapping/ActiveFlagHolder.txt) and drops this declaration.
package unnamed;

public final class ActiveFlagHolder {
    public boolean open;
}
