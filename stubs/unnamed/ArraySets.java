// Stands for kotlin.collections.ArraysKt.toSet (kotlin-stdlib) on an array.
package unnamed;

import java.util.Set;
import kotlin.collections.ArraysKt;

public final class ArraySets {
    private ArraySets() {
    }

    public static Set toSet(Object[] items) {
        return ArraysKt.toSet(items);
    }
}
