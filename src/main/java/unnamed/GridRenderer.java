package unnamed;

import java.util.List;

import kotlin.collections.MapsKt;

/**
 * The palette registration of the merged static class (its grid drawing stays with the Compose
 * screens): custom palettes become theme families that ThemeRegistry.findFamily looks up first.
 */
public final class GridRenderer {
    private GridRenderer() {
    }

    /**
     * Custom palettes are stored in a format that only the unbuilt palette screens read, and the
     * settings read them as none; an empty list clears the overrides, and a palette that cannot
     * be read is refused.
     */
    public static void registerPalettes(List palettes) {
        if (!palettes.isEmpty()) {
            throw new UnsupportedOperationException("Custom palettes can't be read in this build");
        }
        ThemeRegistry.overrides = MapsKt.emptyMap();
    }
}
