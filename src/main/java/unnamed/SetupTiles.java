package unnamed;

/**
 * The extras step's tile (SetupScreens kind 1), missing from the first commit: written from its
 * calls (the option id, the setup state, title, caption, the tile's modifier, a status, an action,
 * a progress, a tone); it hands on to its Kotlin body, SetupTileViews.SetupTile.
 */
public final class SetupTiles {
    private SetupTiles() {
    }

    public static void tile(String key, SetupState state, String title, String caption, UiModifier modifier, String status, String action,
            Float progress, int tone, UiComposer composer, int changed, int defaults) {
        SetupTileViews.SetupTile(key, state, title, caption, (androidx.compose.ui.Modifier) (Object) modifier, status, action, progress,
                (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
