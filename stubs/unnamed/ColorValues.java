// Stands for Compose's Color.Transparent and Color.copy(alpha) on packed colours, as SharedHelpers2 reads them.
package unnamed;

public final class ColorValues {
    public static final long clear = QuickSettingsAdapters.clearColor();

    private ColorValues() {
    }

    public static long withAlpha(float alpha, long color) {
        return QuickSettingsAdapters.withAlpha(alpha, color);
    }
}
