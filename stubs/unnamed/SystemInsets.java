// Stands for androidx.compose.foundation.layout.WindowInsets_androidKt's WindowInsets.navigationBars
// (a composable getter) under the name the library's navigation rail reads it by; hands on to the
// real Compose.
package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;

public final class SystemInsets {
    private SystemInsets() {
    }

    public static WindowInsets navigationBars(Object composer) {
        return WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, (androidx.compose.runtime.Composer) composer, 0);
    }
}
