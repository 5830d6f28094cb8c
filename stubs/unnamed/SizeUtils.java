// Stands for kotlin.collections.CollectionsKt__IterablesKt.collectionSizeOrDefault (internal to
// kotlin-stdlib): an Iterable's size when it is a Collection, else the default.
package unnamed;

import java.util.Collection;

public final class SizeUtils {
    private SizeUtils() {
    }

    public static int sizeOrDefault(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
