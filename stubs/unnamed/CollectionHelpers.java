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

    /** CollectionsKt.sumOfInt: the sum of a list of ints (SeatLayout's row sizes). */
    public static int sum(List items) {
        return CollectionsKt.sumOfInt(items);
    }

    /** CollectionsKt.take: the list's first count items. */
    public static List take(List items, int count) {
        return CollectionsKt.take(items, count);
    }

    /** CollectionsKt.collectionSizeOrDefault: the list's size (an ArrayList's capacity). */
    public static int capacityOf(Iterable items, int orDefault) {
        return items instanceof java.util.Collection ? ((java.util.Collection) items).size() : orDefault;
    }

    /**
     * CollectionsKt.joinToString in R8's shape (items, separator, prefix, postfix, transform, the
     * default mask): a null prefix or postfix is the default, "".
     */
    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return CollectionsKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix,
                -1, "...", transform);
    }

    /** CollectionsKt.chunked(Iterable, size): the extras step's tile rows (SetupScreens kind 1). */
    public static java.util.ArrayList chunked(Iterable items, int size) {
        return new java.util.ArrayList(CollectionsKt.chunked(items, size));
    }

    /** CollectionsKt.toList: the items as a list (TaggedLambda kind 20's folder names, deduplicated). */
    public static List toList(Iterable items) {
        return CollectionsKt.toList(items);
    }

    /**
     * CollectionsKt.toMutableSet: the items once each in their first order, a LinkedHashSet (with
     * toList, Kotlin's distinct, as TaggedLambda kind 20 takes it).
     */
    public static java.util.Set toLinkedSet(Iterable items) {
        return CollectionsKt.toMutableSet(items);
    }

    /** CollectionsKt.firstOrNull: the list's first item, null when it is empty (StateMachineBody code 22). */
    public static Object firstOrNull(List items) {
        return CollectionsKt.firstOrNull(items);
    }
}
