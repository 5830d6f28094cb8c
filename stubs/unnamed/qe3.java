package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands for kotlin.collections.MapsKt under its obfuscated name: O0 is mapOf(vararg pairs), in order
 * (the pairs are the adapter s34 or kotlin.Pair, which ControllerIconMap knows as DirectionRect); N0 is
 * mapCapacity, bound by src/main/mapping/qe3.txt.
 */
public final class qe3 {
    private qe3() {
    }

    public static Map O0(Object... pairs) {
        Map map = new LinkedHashMap();
        for (Object pair : pairs) {
            if (pair instanceof s34) {
                map.put(((s34) pair).first, ((s34) pair).second);
            } else {
                map.put(((kotlin.Pair) pair).getFirst(), ((kotlin.Pair) pair).getSecond());
            }
        }
        return map;
    }

    public static native int N0(int expectedSize);

    /** M0 is Kotlin's Map.getValue, as R8 left it with the key first: it throws for a missing key. */
    public static Object M0(Object key, Map map) {
        return kotlin.collections.MapsKt.getValue(map, key);
    }
}
