package unnamed;

/**
 * The composable that ComposeCallLambda's kind 1 recomposes (its restart block; the code calls it as
 * Closer.close, a name R8 merged into Compose's BringIntoViewRequesterKt, bound by
 * src/main/mapping/Closer.txt): a title, a modifier and the picked ROM's state. Missing from the first
 * commit, and so is any other call of it: what it draws shows nowhere, so it composes nothing.
 */
public final class TitledRomState {
    private TitledRomState() {
    }

    public static void close(String title, androidx.compose.ui.Modifier modifier, RomStateHolder holder,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
    }
}
