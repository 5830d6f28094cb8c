// Compose and Kotlin members that R8 merged under the name ModifierUtils, as the code calls them
// here: Modifier.padding (horizontal and vertical; start, top, end and bottom with the default 0.dp
// for each bit of mask), Modifier.background (a color and shape; a brush on the rectangle shape),
// Modifier.clip(shape) and Intrinsics.areEqual. The declarations are bound to the real members by
// src/main/mapping/ModifierUtils.txt; the adapters hand on to them.
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class ModifierUtils {
    private ModifierUtils() {
    }

    public static native <T> T padding(Object modifier, float horizontal, float vertical);

    public static <T> T paddingWithDefaults(Object modifier, float start, float top, float end, float bottom, int mask) {
        return paddingAll(modifier, (mask & 1) != 0 ? 0.0F : start, (mask & 2) != 0 ? 0.0F : top,
                (mask & 4) != 0 ? 0.0F : end, (mask & 8) != 0 ? 0.0F : bottom);
    }

    public static native <T> T backgroundColor(Object modifier, long color, Object shape);

    /** background(brush): the rectangle shape and full alpha of its defaults. */
    public static <T> T backgroundBrush(Object modifier, Object brush) {
        return backgroundBrushShaped(modifier, (Brush) brush, AnimationDefaults.RectangleShape, 1.0F);
    }

    /** Modifier.clip(shape). */
    public static native ChainableOp clip(Object modifier, Object shape);

    public static native boolean areEqual(Object first, Object second);

    private static native <T> T paddingAll(Object modifier, float start, float top, float end, float bottom);

    private static native <T> T backgroundBrushShaped(Object modifier, Brush brush, Object shape, float alpha);

    // padding(horizontal, vertical) and background(color, shape) under the device model chip's names.
    public static native <T> T paddingSymmetric(Object modifier, float horizontal, float vertical);

    // padding(horizontal, vertical) as SwitchedComposeLambda's kind 16 calls it
    public static native <T> T paddingXY(Object modifier, float horizontal, float vertical);

    public static native <T> T background(Object modifier, long color, Object shape);

    // CompositionLocalProvider(value, content): the library drawer's selection (selectionBar).
    public static native void provideLocal(Object value, Object content, Object composer, int changed);

    // the look step (OnboardingScreens.showLookPicker): padding(horizontal, vertical) and
    // padding(start, top, end, bottom) with their defaults' masks (PaddingKt's $default functions)
    public static native <T> T paddingSymmetricDefault(Object modifier, float horizontal, float vertical, int mask);
    public static native <T> T paddingDefault(Object modifier, float start, float top, float end, float bottom, int mask);
}
