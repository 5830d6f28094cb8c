// Compose members that R8 merged under the name OffsetModifiers, as the code calls them here:
// Modifier.offset(x, y) (with the default 0.dp for each bit of mask), Modifier.offset { } on the
// empty modifier, and Modifier.clipToBounds(). The declarations are bound to the real members by
// src/main/mapping/OffsetModifiers.txt; the adapters hand on to them.
package unnamed;

public final class OffsetModifiers {
    private OffsetModifiers() {
    }

    public static native <T> T offset(Object modifier, float x, float y);

    public static <T> T offsetWithDefaults(Object modifier, float x, float y, int mask) {
        return offset(modifier, (mask & 1) != 0 ? 0.0F : x, (mask & 2) != 0 ? 0.0F : y);
    }

    /** Modifier.offset(offset), the offset computed from the density when placed. */
    public static <T> T offsetBy(Object offset) {
        return offsetFrom(ModifierBase.INSTANCE, offset);
    }

    public static native <T> T clipped(Object modifier);

    private static native <T> T offsetFrom(Object modifier, Object offset);
}
