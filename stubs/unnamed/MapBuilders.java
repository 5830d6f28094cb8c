package unnamed;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Stands for kotlin.collections.MapsKt.mapOf(vararg Pair) (kotlin-stdlib) under R8's name O0 and as
 * mapOf (and as ofPairs, DeveloperNames' name); the code passes its pairs under the names kotlin.Pair has here (DirectionRect, Pair2).
 */
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map O0(Object... pairs) {
        return MapsKt.mapOf(Arrays.copyOf(pairs, pairs.length, Pair[].class));
    }

    public static Map mapOf(Object... pairs) {
        return O0(pairs);
    }

    public static Map ofPairs(Object... pairs) {
        return O0(pairs);
    }

    /** MapsKt.mapCapacity: a hash map's starting capacity for that many entries (TaggedLambda kind 20). */
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
