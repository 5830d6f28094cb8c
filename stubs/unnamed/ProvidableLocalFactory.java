// Adapter for R8's merged constructor of androidx.compose.runtime's providable composition locals
// (StyleShape(defaultFactory, kind), src/main/mapping/StyleShape.txt): kind 0 is
// CompositionLocalKt.compositionLocalOf (structural equality), kind 1 staticCompositionLocalOf.
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;

public final class ProvidableLocalFactory {
    private ProvidableLocalFactory() {
    }

    public static ProvidableCompositionLocal of(Object defaultFactory, byte kind) {
        Function0 factory = (Function0) defaultFactory;
        return kind == 0
            ? CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), factory)
            : CompositionLocalKt.staticCompositionLocalOf(factory);
    }
}
