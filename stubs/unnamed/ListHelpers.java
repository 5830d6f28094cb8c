// Stands for kotlin.collections.CollectionsKt.getOrNull(list, index) under the name the art picker
// calls it by (its arguments in the order R8 left them).
package unnamed;

import java.util.List;

public final class ListHelpers {
    private ListHelpers() {
    }

    public static Object getOrNull(int index, List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }
}
