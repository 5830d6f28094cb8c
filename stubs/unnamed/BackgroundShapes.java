// Declaration: androidx.compose.ui.graphics.RectangleShapeKt's RectangleShape under the name the data
// folder's finds card (SetupScreens kind 2) passes to background; the build binds the read to the real
// Compose (src/main/mapping/BackgroundShapes.txt) and drops this class.
package unnamed;

import androidx.compose.ui.graphics.Shape;

public final class BackgroundShapes {
    public static final Shape DEFAULT = null;
}
