package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands for kotlin-stdlib's collection functions (kotlin.collections.CollectionsKt) under an
 * obfuscated name; each hands on to the real function.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** CollectionsKt.collectionSizeOrDefault: the list's size (an ArrayList's capacity). */
    public static int capacityOf(Iterable items, int orDefault) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : orDefault;
    }
}
