package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt.addAll(Collection, Iterable) (kotlin-stdlib). */
public final class ListAddUtils {
    private ListAddUtils() {
    }

    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
