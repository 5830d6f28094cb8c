// The rest of GenreTagCollector: mode 1's body in invokeSuspend (the genre entries), which reads
// GenreConstants.DEFAULT_GENRES and builds its map with LinkedMapBuilder. The built class is
// src/main/java/unnamed/GenreTagCollector.java (invoke, and mode 0's body, the tag counts).
/*
import java.util.Collection;

    // invokeSuspend, mode 1:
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
*/
