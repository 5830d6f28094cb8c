// Compile-time declaration of the quick menu's state (QuickMenuState) under the name the quick menu
// panel (SharedHelpers.quickMenuPanel) gives it; its position is the open tab. The build renames it
// (src/main/mapping/PanelState.txt) and drops this file.
package unnamed;

public abstract class PanelState {
    public MenuTab position;
}
