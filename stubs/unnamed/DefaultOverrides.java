// Stands for kotlin.collections' empty map (MapsKt.emptyMap), as ValueProvider kind 4 gives it when
// its resource is missing.
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class DefaultOverrides {
    public static final Map EMPTY = MapsKt.emptyMap();

    private DefaultOverrides() {
    }
}
