// Compile-time declaration of the home view model's screen state (HomeUiState) under the name the
// quick menu panel (SharedHelpers.quickMenuPanel) reads it by; its options are PanelOptions.of's.
// The build renames it (src/main/mapping/PanelUiState.txt) and drops this file.
package unnamed;

public abstract class PanelUiState {
    public PanelOptions options;
}
