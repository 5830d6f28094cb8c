// Stands for kotlin.collections.CollectionsKt.mutableListOf(vararg elements) (an ArrayList holding
// the elements, nulls kept) under the step switch's name.
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class ListFactory {
    private ListFactory() {
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return new ArrayList(Arrays.asList(elements));
    }
}
