// The view model the quick settings tab (SharedHelpers2.SectionList) reads from the composition: the home
// view model (its quick menu holds the tab's focus), as LibraryUiKt.currentViewModel gives it.
package unnamed;

public final class ViewModels {
    private ViewModels() {
    }

    public static HomeViewModel obtain(Composer composer) {
        return LibraryUiKt.currentViewModel(composer);
    }
}
