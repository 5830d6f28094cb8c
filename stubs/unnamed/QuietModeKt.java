// Compile-time declaration of QuietModeKt's two buttons (missing from the first commit, written in
// src/main/java/unnamed/NowPlayingButtons.kt), bound by src/main/mapping/QuietModeKt.txt.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class QuietModeKt {
    private QuietModeKt() {
    }

    public static native void iconButton(IconImage icon, String label, Function0 onClick, ModifierBase modifier, ButtonStyle style,
                                         boolean flag1, boolean flag2, Boolean selected, Composer composer, int changed);

    public static native void textButton(String label, Function0 onClick, ModifierBase modifier, ButtonStyle style, Object extra,
                                         IconImage icon, boolean flag1, boolean flag2, Boolean selected, boolean flag3, boolean flag4,
                                         Object extra2, Composer composer, int changed, int changed1, int defaults);
}
