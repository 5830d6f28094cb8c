// Compile-time declaration of Compose's RectangleShape under the name PlayerCard reads it by, and of
// the app entry list R8 merged into the same holder (AppEntryParts.appEntryList); bound by
// src/main/mapping/PlayerCardParts.txt.
package unnamed;

import java.util.List;

public final class UiOsUtils {
    private UiOsUtils() {
    }

    public static Background RECTANGLE;

    public static native void appEntryList(AppEntry entry, List apps, LabelState state, ChainableOp modifier, ComposeHost composer,
            int changed);
}
