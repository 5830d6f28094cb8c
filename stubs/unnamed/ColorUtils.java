// Stands for androidx.compose.ui.graphics.Color's companion (Compose can't be had here): the
// packed sRGB values Compose gives White, Black, Transparent and Unspecified, and a hex form.
package unnamed;

public final class ColorUtils {
    private ColorUtils() {
    }

    public static final long WHITE = Coroutines.fromArgb(0xFFFFFFFFL);
    public static final long BLACK = Coroutines.fromArgb(0xFF000000L);
    public static final long TRANSPARENT = Coroutines.fromArgb(0L);
    /** Color.Unspecified: no color set. */
    public static final long UNSPECIFIED = 16L;
    /** A family without a light accent of its own. */
    public static final long DEFAULT_LIGHT_ACCENT = UNSPECIFIED;
    public static final int HASH_SEED = 0;
    /** A theme color left to its default. */
    public static final long UNSET = UNSPECIFIED;

    /** Color.copy(alpha = alpha) of an sRGB color: the alpha rounded to 8 bits, the rest kept. */
    public static long withAlpha(float alpha, long color) {
        long a = (long) (Math.max(0f, Math.min(1f, alpha)) * 255.0f + 0.5f);
        return (color & 0x00FFFFFF00000000L) | (a << 56);
    }

    /** The same unused class-initialisation read as HASH_SEED, under another name. */
    public static final int initMarker = 0;

    /** Color.toString of a packed color, as data classes print it; bound to the real Color (src/main/mapping/ColorUtils.txt). */
    public static native String hex(long color);

    public static native String toDebugString(long color);

    /** "#AARRGGBB" of an sRGB color. */
    public static String toHex(long color) {
        return String.format("#%08X", color >>> 32);
    }
}
