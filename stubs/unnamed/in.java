// Stands for kotlin.collections.ArraysKt (R8's merged holder "in"): l0 is filterNotNull of an array
// (listOfNotNull(vararg), as GameDetailContent joins its meta line).
package unnamed;

import java.util.List;

public final class in {
    private in() {
    }

    public static List l0(Object[] items) {
        return kotlin.collections.ArraysKt.filterNotNull(items);
    }
}
