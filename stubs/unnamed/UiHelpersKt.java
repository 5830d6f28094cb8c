// Compile-time declaration of UiHelpersKt.NotificationsScreen (missing from the first commit,
// written in UiHelpersKt.kt as NotificationsTab), bound by src/main/mapping/UiHelpersKt.txt.
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

public final class UiHelpersKt {
    private UiHelpersKt() {
    }

    public static native void NotificationsScreen(ColumnScope scope, int focus, ModifierBase modifier, Composer composer, int changed);

    /** The step frame's content box's room (BoxPadding.remember, written). */
    public static native FocusRoom rememberBoxPadding(float maxHeight, Composer composer, int changed);
}
