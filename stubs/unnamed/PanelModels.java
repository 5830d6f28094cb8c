// Declaration: the home view model as the quick menu panel (SharedHelpers.quickMenuPanel) reads it
// from the composition, the tree's LibraryUiKt.currentViewModel (the container's home view model)
// under another name; bound by src/main/mapping/PanelModels.txt.
package unnamed;

public final class PanelModels {
    private PanelModels() {
    }

    public static native HomeViewModel current(Composer composer);
}
