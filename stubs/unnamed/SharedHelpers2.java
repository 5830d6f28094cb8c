// Compile-time declaration of SharedHelpers2.SectionList (the settings part's, waiting in
// src/unbuilt), bound onto QuickMenuContent.QuickSettingsList by src/main/mapping/SharedHelpers2.txt
// until that file builds.
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

public final class SharedHelpers2 {
    private SharedHelpers2() {
    }

    public static native void SectionList(ColumnScope scope, int selectedIndex, ModifierBase modifier, Composer composer, int changed);

    // moved from SharedHelpers2.2.java (the first commit's lines): the game card's "Played ..." detail
    public static String formatTimeAgo(long timestampMs) {
        // Counts whole 24-hour periods, truncated toward zero. So 23 hours ago and future
        // timestamps both give "today", 36 hours gives "yesterday", and 3.5 days gives "3 days
        // ago".
        int i = (int) ((System.currentTimeMillis() - timestampMs) / 86400000L);
        if (i <= 0) {
            return "today";
        }
        if (i == 1) {
            return "yesterday";
        }
        return CommonUtils.prependInt(i, " days ago");
    }
}
