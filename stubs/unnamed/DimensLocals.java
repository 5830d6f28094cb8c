// The composition local of the window's scale (WindowConfig) under the name the quick settings tab
// (SharedHelpers2) reads it: WindowConfigLocal.LocalWindowConfig, which MainActivity provides.
package unnamed;

public final class DimensLocals {
    public static final androidx.compose.runtime.ProvidableCompositionLocal dimens = WindowConfigLocal.LocalWindowConfig;

    private DimensLocals() {
    }
}
