package unnamed;

/** The window's composition locals under the name platformTabs reads them by (WindowConfigLocal's). */
public final class WindowLocals {
    private WindowLocals() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal LocalWindowConfig = WindowConfigLocal.LocalWindowConfig;
}
