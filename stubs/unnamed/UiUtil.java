// Compile-time declaration of statics R8 merged under the name UiUtil, as the palette list
// (KeyImportScreen) calls them: padSymmetric is androidx.compose.foundation.layout.PaddingKt's
// padding(horizontal, vertical) with its default mask, padBoth the same without one, padAll padding(all) (the keys sheet's), same is
// kotlin.jvm.internal.Intrinsics.areEqual; bound by src/main/mapping/UiUtil.txt.
package unnamed;

public final class UiUtil {
    private UiUtil() {
    }

    public static native UiModifier padSymmetric(UiModifier modifier, float horizontal, float vertical, int defaults);

    public static native UiModifier padBoth(UiModifier modifier, float horizontal, float vertical);

    public static native UiModifier padAll(UiModifier modifier, float all);
    public static native boolean same(Object first, Object second);
}
