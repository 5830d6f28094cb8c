/*
 * Turns stored shelf entries into display items, as a five-argument suspend lambda over tag,
 * album, app and genre data. invoke places the four inputs on a fresh instance that shares
 * sourceList and runs its body at once. The body indexes apps by package name, then walks
 * sourceList in order. Each Predicate entry is resolved through the first non-null of its enum
 * name, album id, tag id or package name. Entries whose lookup finds nothing are dropped, so the
 * result can be shorter than sourceList but keeps its order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShelfItemBuilder extends SuspendLambda implements Function5 {

    /**
     * The entries to resolve, shared by every instance that invoke creates.
     */
    public final List sourceList;
    public List items;
    public Map albumsById;
    public Map tagsById;
    public Map genresById;

    public ShelfItemBuilder(List sourceList, ValueChannel completion) {
        super(5, completion);
        this.sourceList = sourceList;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        // Argument order: p1 tags by id, p2 albums by id, p3 the app list, p4 genre values keyed
        // by album id, p5 the continuation.
        ShelfItemBuilder n = new ShelfItemBuilder(this.sourceList, (ValueChannel) p5);
        n.tagsById = (Map) p1;
        n.albumsById = (Map) p2;
        n.items = (List) p3;
        n.genresById = (Map) p4;
        return n.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Map<Long, ImageRequest> tagsById = this.tagsById;
        Map albumsById = this.albumsById;
        List items = this.items;
        Map genresById = this.genresById;
        ResultKt.throwOnFailure(obj);

        int mapCapacity = MapUtils.mapCapacity(CapacityUtils.capacityFor(items, 10));
        Map packageMap = new LinkedHashMap(mapCapacity < 16 ? 16 : mapCapacity);
        for (Object p : items) {
            AndroidApp app = (AndroidApp) p;
            // Apps sharing a package name collapse to the last one in the list.
            packageMap.put(app.packageName, p);
        }

        ArrayList result = new ArrayList();
        for (Predicate entry : (List<Predicate>) sourceList) {
            String kind = entry.enumName;
            int rank = entry.rank;
            int path = entry.sortOrder;
            long id = entry.id;

            Object resolved = null;

            // An entry with an enum name becomes a kind shelf even if it also has album, tag or
            // package fields. Likewise an album id shadows a tag id and a package name, and a tag
            // id shadows a package name.
            if (kind != null) {
                ShelfKind.Companion.getClass();
                ShelfKind shelfKind = null;
                // A linear search of ShelfKind.VALUES by name. An unknown name yields no item
                // rather than an error.
                Iterator iterator = ShelfKind.VALUES.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    ShelfKind kind2 = (ShelfKind) next;
                    if (Objects2.equal(kind2.name(), kind)) {
                        shelfKind = (ShelfKind) next;
                        break;
                    }
                }
                if (shelfKind != null) {
                    resolved = new KindShelfItem(entry.id, shelfKind, entry.sortOrder, entry.rank);
                }
            } else {
                Long albumId = entry.albumId;
                if (albumId != null) {
                    AppInfo album = (AppInfo) albumsById.get(albumId);
                    if (album != null) {
                        // The genre value is looked up by the album's own id, not by the entry's
                        // id.
                        resolved = new ItemWrapper(new Long(id),
                                new AppEntry(null, album,
                                        (Integer) CommonUtils.getByLong(album.id, genresById),
                                        null), path, rank);
                    }
                } else {
                    Long tagId = entry.tagId;
                    if (tagId != null) {
                        ImageRequest tag = (ImageRequest) tagsById.get(tagId);
                        if (tag != null) {
                            resolved = new ItemWrapper(new Long(id),
                                    new GameTile(null, tag, null, null, 12),
                                    path, rank);
                        }
                    } else {
                        String pkg = entry.packageName;
                        if (pkg != null) {
                            AndroidApp app = (AndroidApp) packageMap.get(pkg);
                            if (app != null) {
                                resolved = new ItemWrapper(new Long(id),
                                        new CellNode(null, app, null),
                                        path, rank);
                            }
                        }
                    }
                }
            }
            // For entries [a known kind name, album 7 missing from albumsById, a package present
            // in the app list], the result holds two items: the kind shelf, then the app.
            if (resolved != null) {
                result.add(resolved);
            }
        }
        return result;
    }
}
