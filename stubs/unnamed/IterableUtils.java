package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Stands for kotlin.collections.CollectionsKt (kotlin-stdlib) as SettingsBuildFunction calls it:
 * lastOrNull, and mutableListOf of an array (the builder's breadcrumb); and an Iterable's iterator.
 */
public final class IterableUtils {
    private IterableUtils() {
    }

    /** EnumEntries' iterator (src/main/mapping/CategoryEntries.txt points the categories' walk here). */
    public static Iterator iterator(Iterable items) {
        return items.iterator();
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static ArrayList mutableListOf(Object[] elements) {
        return (ArrayList) CollectionsKt.mutableListOf(elements);
    }
}
