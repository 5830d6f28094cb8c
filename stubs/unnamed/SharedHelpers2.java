// Compile-time declaration of SharedHelpers2.SectionList (the settings part's, waiting in
// src/unbuilt), bound onto QuickMenuContent.QuickSettingsList by src/main/mapping/SharedHelpers2.txt
// until that file builds.
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

public final class SharedHelpers2 {
    private SharedHelpers2() {
    }

    public static native void SectionList(ColumnScope scope, int selectedIndex, ModifierBase modifier, Composer composer, int changed);
}
