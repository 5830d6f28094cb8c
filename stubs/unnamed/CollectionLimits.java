// Stands for kotlin-stdlib's CollectionsKt.collectionSizeOrDefault (published for inlining) under
// the name the code calls it by: an ArrayList's starting capacity.
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionLimits {
    private CollectionLimits() {
    }

    public static int collectionSizeOrDefault(Iterable items, int orDefault) {
        return CollectionsKt.collectionSizeOrDefault(items, orDefault);
    }
}
