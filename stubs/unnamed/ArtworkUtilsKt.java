package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands for kotlin.jvm.internal.Intrinsics under another name: areEqual (also as nullableEquals
 * and equalsNullable). The class is also the base EqualityHelper extends with nothing of its own. */
public abstract class ArtworkUtilsKt {
    protected ArtworkUtilsKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean nullableEquals(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean equalsNullable(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    // The setup's step switch (ScreenContent4 kind 0): LaunchedEffect(key, block) in R8's argument
    // order (block, composer, key), and Modifier.padding(start, top, end, bottom) with R8's default
    // mask (bound by src/main/mapping/ArtworkUtilsKt.txt).
    public static void launchEffect(Object block, Object composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, (kotlin.jvm.functions.Function2) block, (androidx.compose.runtime.Composer) composer, 0);
    }

    public static native <T> T padding(Object modifier, float start, float top, float end, float bottom, int mask);
}
