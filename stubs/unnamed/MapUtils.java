package unnamed;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands for kotlin.collections.MapsKt (kotlin-stdlib): the members the built code calls. */
public final class MapUtils {
    private MapUtils() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** Iterable<Pair>.toMap(): a map of the pairs, in order. */
    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return MapsKt.toMap(pairs);
    }

    /** MutableMap.putAll(pairs). */
    public static <K, V> void putAll(Map<? super K, ? super V> map, Pair<? extends K, ? extends V>[] pairs) {
        MapsKt.putAll(map, pairs);
    }

    /** map + (key to true): a new map that also holds key. */
    public static <K> Map<K, Boolean> plusKey(K key, Map<? extends K, Boolean> map) {
        return MapsKt.plus(map, new Pair<>(key, Boolean.TRUE));
    }

    /** map.getValue(key): the key's value; a missing key throws NoSuchElementException. */
    public static <K, V> V lookup(K key, Map<K, ? extends V> map) {
        return MapsKt.getValue(map, key);
    }

    /** map - key: a new map without key (RowBatchTask kind 27, a system's download folder cleared). */
    public static <K, V> Map<K, V> withoutKey(K key, Map<? extends K, ? extends V> map) {
        return MapsKt.minus(map, key);
    }

    /** MutableMap.putAll(pairs) over an Iterable of pairs (GenreTagCollector's tag counts). */
    public static <K, V> void putAllPairs(Map<? super K, ? super V> map, Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        MapsKt.putAll(map, pairs);
    }
}
