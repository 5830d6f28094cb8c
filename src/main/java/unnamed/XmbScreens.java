package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The XMB home screen, which LibraryUiKt.stageContent composes while the display's layout is XMB;
 * missing from the first commit with nothing telling what it shows: it shows nothing
 * (LauncherScaffoldParts.MissingScreen). The built home state's layout stays at its default (no
 * layout type), so nothing reaches it yet.
 */
public final class XmbScreens {
    private XmbScreens() {
    }

    public static void xmbScreen(ChainableOp modifier, unnamed.Composer composer, int flags) {
        LauncherScaffoldParts.MissingScreen((Composer) (Object) composer, 0);
    }
}
