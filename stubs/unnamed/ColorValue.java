// A boxed androidx.compose.ui.graphics.Color under the name the card code gives it (its packed
// value), with Color.copy(alpha) as withAlpha (bound to the tree's adapter ColorUtils.withAlpha by
// src/main/mapping/ColorValue.txt) and Color.White's packed value.
package unnamed;

public final class ColorValue {
    public static final long WHITE = ColorUtils.WHITE;
    /** Color.Transparent's packed value (the library's rail pills that are not active). */
    public static final long TRANSPARENT = ColorUtils.TRANSPARENT;

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    public static native long withAlpha(float alpha, long color);
}
