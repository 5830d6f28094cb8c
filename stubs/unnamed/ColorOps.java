// Compile-time declaration of Color.copy(alpha) under the name SliderTrackPainter calls it by
// (withAlpha(alpha, colour)); the build points the calls at the tree's adapter for it,
// ColorUtils.withAlpha (src/main/mapping/ColorOps.txt).
package unnamed;

public final class ColorOps {
    private ColorOps() {
    }

    public static native long withAlpha(float alpha, long color);
}
