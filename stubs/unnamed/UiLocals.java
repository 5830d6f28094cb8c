// Stands for compose-ui's platform composition locals (androidx.compose.ui.platform.CompositionLocalsKt)
// under the name the collection grid reads them by: LocalDensity, handed on; and the app's window
// config local (WindowConfigLocal.LocalWindowConfig) as the quick menu panel reads it, scale.
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class UiLocals {
    private UiLocals() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();

    public static final androidx.compose.runtime.ProvidableCompositionLocal scale = WindowConfigLocal.LocalWindowConfig;
}
