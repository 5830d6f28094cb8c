/*
 * Merges a map of tag counts with a list of pairs into one new map, as a three-argument suspend
 * lambda. invoke takes the map, the list and a continuation, puts them on a fresh instance with
 * the same mode and runs its body at once. In mode 0 the body returns a map holding every original
 * entry, plus the list size under key -53, plus each pair's second value under a key that counts
 * down from -1000 by list position. The input map is only read; each result is built in new maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class GenreTagCollector extends SuspendLambda implements Function3 {

    /**
     * The list handed in by invoke. Each element is read as a DirectionRect whose second value is
     * a Number.
     */
    public List tracks;
    /**
     * Counts keyed by Long. This map is only copied, never written to.
     */
    public Map genreTags;
    // 0 merges the tag counts, any other value builds the genre entries
    public final byte mode;

    /**
     * Template instance with arity 3 and no continuation. invoke never runs the body on it, only
     * on the fresh copy it creates.
     */
    public GenreTagCollector(byte mode) {
        super(3, null);
        this.mode = mode;
    }

    /**
     * Used by invoke for the per-call instance, which is tied to the caller's continuation.
     */
    public GenreTagCollector(int arity, ValueChannel completion, byte mode) {
        super(arity, completion);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both branches do the same copy-and-run; they differ only in the mode given to the new
        // instance.
        switch (this.mode) {
            case 0:
                Map map = (Map) p1;
                List list = (List) p2;
                ValueChannel cont = (ValueChannel) p3;
                GenreTagCollector n = new GenreTagCollector(3, cont, (byte) 0);
                n.genreTags = map;
                n.tracks = list;
                Unit unit = Unit.INSTANCE;
                // The body runs straight away with Unit as the resumed result, and invoke returns
                // whatever the body returns.
                return n.invokeSuspend(unit);
            default:
                Map map2 = (Map) p1;
                List genreTagsFlow = (List) p2;
                ValueChannel continuation = (ValueChannel) p3;
                GenreTagCollector n2 = new GenreTagCollector(3, continuation, (byte) 1);
                n2.genreTags = map2;
                n2.tracks = genreTagsFlow;
                Unit unit2 = Unit.INSTANCE;
                return n2.invokeSuspend(unit2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = 0;
        switch (this.mode) {
            case 0: {
                Map genreTags = this.genreTags;
                List tracks = this.tracks;
                // Rethrows if the resumed result carries a failure; with the Unit that invoke
                // passes, it goes on.
                ResultKt.throwOnFailure(result);
                // Key -53 gets the number of list elements. For a list of 3, the new map gets -53
                // -> 3, replacing any entry already under -53.
                Long genresKey = new Long(-53L);
                Integer trackCount = new Integer(tracks.size());
                genreTags.getClass();
                Map withCount;
                // An empty input map skips the copy and starts from an immutable single-entry map.
                // That map is copied again below before anything is added.
                if (genreTags.isEmpty()) {
                    withCount = Collections.singletonMap(genresKey, trackCount);
                    withCount.getClass();
                } else {
                    LinkedHashMap copy = new LinkedHashMap(genreTags);
                    copy.put(genresKey, trackCount);
                    withCount = copy;
                }
                ArrayList entriesWithCounts = new ArrayList(CapacityUtils.capacityFor(tracks, 10));
                for (Object item : tracks) {
                    int next = i + 1;
                    // If the position counter wraps past Integer.MAX_VALUE, it turns negative and
                    // the loop ends with an exception instead of making keys from a negative
                    // index.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    // Only the second value of each pair is used, converted to int; the first
                    // value is ignored.
                    int intValue = ((Number) ((DirectionRect) item).second).intValue();
                    // Positions map to keys -1000, -1001, -1002 and so on, so they never clash
                    // with -53. For example, [(a,5),(b,2)] yields -1000 -> 5 and -1001 -> 2.
                    Long entryKey = new Long(-1000L - i);
                    Integer count = new Integer(intValue);
                    entriesWithCounts.add(new DirectionRect(entryKey, count));
                    i = next;
                }
                Map merged;
                // The pair entries are added after the original entries and the count, so on a
                // shared key the pair's value wins.
                if (withCount.isEmpty()) {
                    merged = MapUtils.toMap(entriesWithCounts);
                } else {
                    LinkedHashMap copy = new LinkedHashMap(withCount);
                    merged = copy;
                    MapUtils.putAllPairs(copy, entriesWithCounts);
                }
                return merged;
            }
        }
        // Mode 1 (the genre entries, over the default genres no line gives) waits in
        // GenreTagCollector.2.java; nothing built makes it.
        return null;
    }
}
