// Compile-time declaration of Color.copy(alpha) under the name the code calls it by here; the
// build points the calls at the tree's adapter for it, ColorUtils.withAlpha, and alpha at Color's
// alpha (src/main/mapping/AlphaUtils.txt). The class stays: the code also uses the name for a boxed Color.
package unnamed;

public final class AlphaUtils {
    private AlphaUtils() {
    }

    public static native long withAlpha(float alpha, long color);

    /** Color.alpha of a packed colour (KindedTransform kind 1). */
    public static native float alpha(long color);
}
