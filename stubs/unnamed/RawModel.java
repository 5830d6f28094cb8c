// Compile-time declaration of the tree's SettingsUiState (SettingsViewModel.state's value) under the
// name MenuActions and the settings' handlers read it by: its nav pages as items, and its copy in the
// first commit's eight slots (SettingsUiState.copy). Bound by src/main/mapping/RawModel.txt and
// dropped from the output.
package unnamed;

import java.util.List;

public final class RawModel {
    public List items;

    public static RawModel copy(RawModel model, boolean open, Object slot1, Object slot2, Object slot3, List items, Object dialog, Object chosen, Object focusKey, int keep) {
        throw new UnsupportedOperationException();
    }
}
