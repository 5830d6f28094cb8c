// Compile-time declaration: the tree's ListEditor in its mode 1 (the download target pick, given the
// targets and the settings view model) under the name the downloads page makes it by (the DownloadsPage
// branch, waiting in SettingsBuildFunction.2.java); the build renames it
// (src/main/mapping/DownloadTargetChooser.txt) and drops this declaration, body and all.
package unnamed;

import java.util.ArrayList;

public final class DownloadTargetChooser implements Transformer {
    public DownloadTargetChooser(ArrayList targets, SettingsViewModel settingsViewModel) {
    }

    @Override
    public Object transform(Object index) {
        throw new UnsupportedOperationException();
    }
}
