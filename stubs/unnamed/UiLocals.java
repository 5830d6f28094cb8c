// Stands for compose-ui's platform composition locals (androidx.compose.ui.platform.CompositionLocalsKt)
// under the name the collection grid reads them by: LocalDensity, handed on.
package unnamed;

import androidx.compose.ui.platform.CompositionLocalsKt;

public final class UiLocals {
    private UiLocals() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();
}
