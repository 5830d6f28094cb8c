// Adapter: the constructors of the library's rows' composition locals (GameListRows.smallShape,
// mediumShape, largeShape, pillShape). staticLocal stands for R8's merged constructor StaticLocal(factory, 0),
// which is StaticProvidableCompositionLocal's (staticCompositionLocalOf, ProvidableLocalFactory's kind 1); defaultOf stands for
// new FactoryLambda(kind), the first commit's merged default lambdas under that file's name
// (LocalDefaultProvider: kind 5 gives the roomy layout mode, and kinds 4, 6 and 7 give null: no set
// of picked ids, no row state and no chip click handler provided).
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.jvm.functions.Function0;

public final class RowLocalDefaults {
    private RowLocalDefaults() {
    }

    public static ProvidableCompositionLocal staticLocal(Function0 defaultFactory, byte classId) {
        return ProvidableLocalFactory.of(defaultFactory, (byte) 1);
    }

    public static Function0 defaultOf(byte kind) {
        return new LocalDefaultProvider(kind);
    }
}
