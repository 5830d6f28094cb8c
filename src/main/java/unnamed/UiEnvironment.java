package unnamed;

/**
 * The input environment the screens read (missing from the first commit; platformTabs): whether a
 * gamepad is the input and its controller family, from the shared input state (InputState); and the
 * settings (libraryEmptyState).
 */
public final class UiEnvironment {
    private UiEnvironment() {
    }

    public static GamepadStyle gamepadStyle(Composer composer) {
        return (GamepadStyle) (Object) CollectionScreenParts.gamepadStyle((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    public static boolean hasGamepad(Composer composer) {
        return CollectionScreenParts.hasGamepad((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // the settings as the screens read them (the library's empty state): the container's, or the defaults before they load.
    public static AppSettings appSettings(Composer composer) {
        return LauncherScaffoldParts.settingsSnapshot((androidx.compose.runtime.Composer) (Object) composer, 0);
    }

    // The library's search bar: AnimatedVisibility(visible, modifier, enter, exit, label, content) (compose-animation),
    // in R8's shape (the composer, the change flags, the defaults mask).
    public static void animatedVisibility(boolean visible, ChainableOp modifier, TransitionSpec enter, ScaleTransitionSpec exit,
            String label, Object content, Composer composer, int changed, int defaults) {
        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(visible, (androidx.compose.ui.Modifier) (Object) modifier,
                (androidx.compose.animation.EnterTransition) (Object) enter, (androidx.compose.animation.ExitTransition) (Object) exit,
                label, (kotlin.jvm.functions.Function3) content, (androidx.compose.runtime.Composer) (Object) composer, changed, defaults);
    }

    // The library panel's toast host (LibraryPanelParts.toastHost).
    public static void toastHost(Object modifier, Composer composer, int changed) {
        LibraryPanelParts.toastHost((androidx.compose.ui.Modifier) modifier, (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
