package unnamed;

/**
 * The board screen, missing from the first commit; written from its callers in LibraryUiKt:
 * stageContent shows it (boardScreen(modifier, false)) while the home's view is the board, and the
 * library drawer draws it behind itself (boardBackdrop(flags, composer, modifier, embedded, closing)).
 * Both hand on to BoardScreenParts.BoardScreen, the backdrop without input; what the drawer's
 * embedded and closing flags changed in it is not in the first commit (they are not read).
 */
public final class BoardScreens {
    private BoardScreens() {
    }

    public static void boardScreen(ChainableOp modifier, boolean backdrop, Composer composer, int flags) {
        BoardScreenParts.BoardScreen((androidx.compose.ui.Modifier) (Object) modifier, backdrop,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static void boardBackdrop(int flags, Composer composer, ChainableOp modifier, boolean embedded, boolean closing) {
        androidx.compose.ui.Modifier resolved = modifier == null ? androidx.compose.ui.Modifier.Companion
                : (androidx.compose.ui.Modifier) (Object) modifier;
        BoardScreenParts.BoardScreen(resolved, true, (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
