// Scrolls the tab row to its selected tab; missing from the first commit. Its one caller
// (AnimatorCallback kind 4) hands it where the selected tab was placed.
package unnamed;

public final class ScrollAnimator {
    public androidx.compose.ui.layout.LayoutCoordinates selectedPlacement;

    public void onSelectedPlaced(androidx.compose.ui.layout.LayoutCoordinates coordinates) {
        selectedPlacement = coordinates;
    }
}
