package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands for kotlin.collections.MapsKt under its obfuscated name: O0 is mapOf(vararg pairs), in order. */
public final class qe3 {
    private qe3() {
    }

    public static Map O0(s34... pairs) {
        Map map = new LinkedHashMap();
        for (s34 pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
