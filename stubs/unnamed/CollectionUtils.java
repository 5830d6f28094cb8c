package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Stands for kotlin.collections.CollectionsKt (kotlin-stdlib): firstOrNull, plus (as concat), take. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Object firstOrNull(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    /**
     * CollectionsKt.joinToString(items, separator, prefix, postfix, ...) as Java calls it with
     * Kotlin's default-argument mask (62: everything after the separator left at its default).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", null);
    }

    /** CollectionsKt.plus(Collection, Iterable): a new list of both, in order. */
    public static ArrayList concat(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    /** CollectionsKt.take(Iterable, n): the first n items. */
    public static java.util.List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }
}
