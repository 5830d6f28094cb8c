// Stands for the step switch's name of the window's configuration local (ScreenContent4 kind 0 reads
// the window's width in dp from it): WindowConfigLocal.LocalWindowConfig, a
// androidx.compose.runtime.ProvidableCompositionLocal, whose value is the window config (Clip).
package unnamed;

public final class ClipLocal {
    private ClipLocal() {
    }

    public static final androidx.compose.runtime.ProvidableCompositionLocal windowClass = WindowConfigLocal.LocalWindowConfig;
}
