// Stands for kotlin.collections.CollectionsKt.count(Iterable) (kotlin-stdlib).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static int count(Iterable<?> items) {
        return CollectionsKt.count(items);
    }
}
