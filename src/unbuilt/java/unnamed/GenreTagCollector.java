package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds map entries keyed by negative ids. Both modes use the same keys, -53 and -1000 minus the
 * track index, so their results line up.
 */
public final class GenreTagCollector extends SuspendLambda implements Function3 {

    public List tracks;
    public Map genreTags;
    // 0 merges the tag counts, any other value builds the genre entries
    public final byte mode;

    public GenreTagCollector(byte mode) {
        super(3, null);
        this.mode = mode;
    }

    public GenreTagCollector(int arity, ValueChannel completion, byte mode) {
        super(arity, completion);
        this.mode = mode;
    }

    /**
     * Each call copies its arguments into a new instance, so concurrent calls never share the
     * tracks or genreTags fields.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.mode) {
            case 0:
                Map map = (Map) p1;
                List list = (List) p2;
                ValueChannel cont = (ValueChannel) p3;
                GenreTagCollector n = new GenreTagCollector(3, cont, (byte) 0);
                n.genreTags = map;
                n.tracks = list;
                Unit unit = Unit.INSTANCE;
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
                ResultKt.throwOnFailure(result);
                Long genresKey = new Long(-53L);
                Integer trackCount = new Integer(tracks.size());
                genreTags.getClass();
                Map withCount;
                // A singleton map is immutable, and the entry map below is copied again before
                // anything is added to it.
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
                    // i turns negative only after int overflow, which is reported instead of
                    // producing duplicate keys.
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    int intValue = ((Number) ((DirectionRect) item).second).intValue();
                    // Track 0 gets key -1000, track 1 gets -1001, and so on.
                    Long entryKey = new Long(-1000L - i);
                    Integer count = new Integer(intValue);
                    entriesWithCounts.add(new DirectionRect(entryKey, count));
                    i = next;
                }
                Map merged;
                if (withCount.isEmpty()) {
                    merged = MapUtils.toMap(entriesWithCounts);
                } else {
                    // Track entries are added last, so they replace any existing value under the
                    // same key.
                    LinkedHashMap copy = new LinkedHashMap(withCount);
                    merged = copy;
                    MapUtils.putAllPairs(copy, entriesWithCounts);
                }
                return merged;
            }
            default: {
                Map genreTags = this.genreTags;
                Iterable tracks = this.tracks;
                ResultKt.throwOnFailure(result);
                LinkedMapBuilder builder = new LinkedMapBuilder();
                genres:
                for (DirectionRect genre : (List<DirectionRect>) GenreConstants.DEFAULT_GENRES) {
                    AppCategory category = (AppCategory) genre.first;
                    String name = (String) genre.second;
                    Iterable infos = (Iterable) genreTags.values();
                    // A default genre is added only when no existing entry has its category.
                    if (!(infos instanceof Collection) || !((Collection) infos).isEmpty()) {
                        for (AppInfo info : (Iterable<AppInfo>) infos) {
                            if (info.category == category) {
                                continue genres;
                            }
                        }
                    }
                    // Key is -60 minus the category ordinal: ordinal 0 gives -60, ordinal 3 gives
                    // -63.
                    long key = -60L - category.ordinal();
                    builder.put(new Long(key), new AppInfo(-60L - category.ordinal(), name, category, null, null));
                }
                builder.put(new Long(-53L), new AppInfo(-53L, "Genres", AppCategory.GENRE, null, null));
                for (Object item : tracks) {
                    int next = i + 1;
                    if (i < 0) {
                        ListUtils.throwIndexOverflow();
                        throw null;
                    }
                    String tagName = (String) ((DirectionRect) item).first;
                    long key = -1000L - i;
                    builder.put(new Long(key), new AppInfo(key, tagName, AppCategory.GENRE, tagName, null));
                    i = next;
                }
                return builder.build();
            }
        }
    }
}
