package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Stands for kotlin.collections.CollectionsKt (kotlin-stdlib): firstOrNull, joinToString, plus (as
 * concat, plus and combine), take, mapNotNull, plus of one element, dropLast, first, last, listOfNotNull,
 * listOf of one element (singletonListOf), getOrNull, toMutableList (copyList) and the index and
 * count overflow errors.
 */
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
        Function1 each = (mask & 32) != 0 ? null : (Function1) transform;
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", each);
    }

    /** CollectionsKt.plus(Collection, Iterable): a new list of both, in order. */
    public static ArrayList concat(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    /** CollectionsKt.take(Iterable, n): the first n items. */
    public static java.util.List take(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** CollectionsKt.plus(Collection, Iterable). */
    public static ArrayList plus(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    /** CollectionsKt.plus(Collection, Iterable), as the download menu's filter calls it. */
    public static ArrayList combine(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    /** CollectionsKt.plus(Collection, element). */
    public static ArrayList plusElement(Collection items, Object element) {
        return new ArrayList(CollectionsKt.plus(items, element));
    }

    /** CollectionsKt.mapNotNull: the transform's non-null results, in order. */
    public static ArrayList mapNotNull(Iterable items, Function1 transform) {
        return new ArrayList(CollectionsKt.mapNotNull(items, transform));
    }

    public static List dropLast(int n, List items) {
        return CollectionsKt.dropLast(items, n);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static Object last(List items) {
        return CollectionsKt.last(items);
    }

    /** CollectionsKt.listOfNotNull(element): empty for null. */
    public static List listOfNotNull(Object element) {
        return CollectionsKt.listOfNotNull(element);
    }

    /** CollectionsKt.listOf(element): a one-element list. */
    public static List singletonListOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /** CollectionsKt.getOrNull(List, index): the item at index, or null outside the list. */
    public static Object getOrNull(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** CollectionsKt.toMutableList(Collection): a new list of the same items. */
    public static ArrayList copyList(Collection items) {
        return new ArrayList(items);
    }

    // CollectionsKt.chunked(Iterable, size), the collection grid's rows.
    public static ArrayList chunked(Iterable items, int size) {
        return new ArrayList(CollectionsKt.chunked(items, size));
    }

    /** Iterable.iterator(), for a renamed list type (EnumList) whose iterator the JDK declares. */
    public static java.util.Iterator iterate(Iterable items) {
        return items.iterator();
    }

    /** CollectionsKt.plus(Collection, Iterable) under the name the library's breadcrumbs call it by. */
    public static ArrayList plusAll(Collection first, Iterable second) {
        return plus(first, second);
    }

    // kotlin's buildList as the settings builder's pages use it (createListBuilder, build)
    public static RowList newRowList() {
        return new RowList();
    }

    public static List build(RowList rows) {
        return rows;
    }

    public static List listOfAll(Object[] items) {
        return CollectionsKt.listOf(items);
    }

    // setOf(vararg) and contains(element), as the library's empty state calls them (SetsKt, CollectionsKt).
    public static java.util.Set setOf(Object[] items) {
        return kotlin.collections.SetsKt.setOf(items);
    }

    public static boolean contains(Iterable items, Object element) {
        return CollectionsKt.contains(items, element);
    }

    // elementAtOrNull(List, index) under the name BoardActionRunner calls it by (the index first, as getOrNull).
    public static Object elementAt(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** CollectionsKt.minus of one element: the items without its first occurrence (LocaleUpdater's removed folder). */
    public static List without(Iterable items, Object element) {
        return CollectionsKt.minus(items, element);
    }
}
