package unnamed;

/**
 * The XMB home screen, which LibraryUiKt.stageContent composes while the display's layout is XMB
 * and no collection is open; missing from the first commit, written from that call: it hands on to
 * XmbScreenParts.XmbScreen (the category row and the focused category's entries, from the home
 * state's cross bar, HomeState.xmb). The caller's flags are not read.
 */
public final class XmbScreens {
    private XmbScreens() {
    }

    public static void xmbScreen(ChainableOp modifier, unnamed.Composer composer, int flags) {
        XmbScreenParts.XmbScreen((androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
