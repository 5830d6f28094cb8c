package unnamed;

/**
 * Hands LibraryUiKt.stageContent's call of HomeWidgets.fullscreenContent (flags, composer, home state,
 * modifier; its body is missing from the first commit) on to the composable that draws it
 * (HomeScreenBody.fullscreenContent), with the container's home view model.
 */
public final class StageScreens {
    private StageScreens() {
    }

    public static boolean fullscreenContent(int flags, Composer composer, HomeState state, ChainableOp modifier) {
        LibraryManager manager = (LibraryManager) composer.consume(ViewModelKey.LocalLibraryManager);
        return HomeScreenBody.fullscreenContent(manager.getHomeViewModel(), (androidx.compose.runtime.Composer) (Object) composer, 0);
    }
}
