/*
 * Resolves raw slot records against three lookup maps and a list of apps, producing typed entries
 * in the order of the raw list. l copies its four inputs into a fresh instance bound to the given
 * continuation and runs w at once. w indexes the apps by packageName and then, for each record,
 * tries exactly one source, chosen by which identifier is present.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ResolvedItemMerger extends lr5 implements yp1 {
    public List namedItems;
    public Map primaryById;
    public Map secondaryById;
    public Map typeLookup;
    public final List rawItems;

    public ResolvedItemMerger(final List list, final fm0 continuation) {
        super(5, continuation);
        this.rawItems = list;
    }

    @Override
    public final Object l(final Object secondaryById, final Object primaryById, final Object namedItems, final Object typeLookup, final Object o) {
        final ResolvedItemMerger resolvedItemMerger = new ResolvedItemMerger(this.rawItems, (fm0) o);
        resolvedItemMerger.secondaryById = (Map) secondaryById;
        resolvedItemMerger.primaryById = (Map) primaryById;
        resolvedItemMerger.namedItems = (List) namedItems;
        resolvedItemMerger.typeLookup = (Map) typeLookup;
        return resolvedItemMerger.w(e66.a);
    }

    @Override
    public final Object w(final Object o) {
        final Map map = this.secondaryById;
        final Map map2 = this.primaryById;
        final Iterable iterable = this.namedItems;
        final Map map3 = this.typeLookup;
        j75.C(o);
        // Capacity is qe3.N0 applied to dc0.W(namedItems, 10), raised to 16 when smaller.
        final int mapCapacity = qe3.N0(dc0.W(iterable, 10));
        int n = mapCapacity;
        if (mapCapacity < 16) {
            n = 16;
        }
        final LinkedHashMap linkedHashMap = new LinkedHashMap<Object, Object>(n);
        // Apps are keyed by packageName in list order, and a later app with the same packageName
        // replaces the earlier one.
        for (final Object next : iterable) {
            linkedHashMap.put(((AndroidApp) next).packageName, next);
        }
        final ArrayList list = new ArrayList();
        for (final Object next2 : this.rawItems) {
            final Predicate item = (Predicate) next2;
            final Long primaryId = item.primaryId;
            final int position = item.position;
            final long id = item.id;
            Object o2 = null;
            // Only one identifier is tried: primaryId wins over secondaryId, which wins over
            // packageName. A set primaryId whose AppInfo is missing yields nothing, even if
            // secondaryId is also set.
            if (primaryId != null) {
                final AppInfo appInfo = (AppInfo) map2.get(primaryId);
                if (appInfo != null) {
                    // The third AppEntry argument is e14.h(appInfo.id, typeLookup), cast to
                    // Integer.
                    o2 = new AppEntry(new Long(id), appInfo, (Integer) e14.h(appInfo.id, map3), new Integer(position));
                }
            }
            else {
                final Long secondaryId = item.secondaryId;
                if (secondaryId != null) {
                    final ImageRequest imageRequest = (ImageRequest) map.get(secondaryId);
                    if (imageRequest != null) {
                        o2 = new GameTile(new Long(id), imageRequest, null, new Integer(position), 4);
                    }
                }
                else {
                    final String packageName = item.packageName;
                    if (packageName != null) {
                        final AndroidApp androidApp = (AndroidApp) linkedHashMap.get(packageName);
                        if (androidApp != null) {
                            o2 = new CellNode(new Long(id), androidApp, new Integer(position));
                        }
                    }
                }
            }
            // Records with no identifier, or with no match, are dropped. For example, raw items
            // with an unknown primaryId, a known secondaryId and a known packageName give a
            // two-element list: a GameTile, then a CellNode.
            if (o2 != null) {
                list.add(o2);
            }
        }
        return list;
    }
}
