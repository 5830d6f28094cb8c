// Stands for Compose's LaunchedEffect(key1, key2, block) as SharedHelpers2.SectionList calls it.
package unnamed;

public final class Effects {
    private Effects() {
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void launch(Object key1, Object key2, Object block, Composer composer, int changed) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, (kotlin.jvm.functions.Function2) block,
                (androidx.compose.runtime.Composer) (Object) composer, changed);
    }
}
