/*
 * Holds, in final fields, thirteen values describing a level's items and its layout settings, and
 * compares them field by field, so two keys match only when every value matches. equals uses ==
 * for the booleans, numbers and the sort, layout and flow values, and ArtworkUtilsKt.areEqual for
 * the two lists and defs. hashCode folds the same thirteen fields in the same order with the
 * multiply-by-31 pattern, so equal keys give equal hashes as long as both methods change together.
 */
package unnamed;

import java.util.List;

public final class LevelCacheKey {
    public final boolean current;
    /**
     * Lists are held by reference; changing one after the key is built changes its equality and
     * hash, so a key already stored in a hash map is no longer found.
     */
    public final List rawItems;
    public final SortMode sort;
    public final LayoutType layout;
    public final boolean wide;
    public final int gridCols;
    public final FlowMode gridFlow;
    public final long prefKey;
    public final int zoom;
    public final List arrangement;
    public final boolean inXmbSettings;
    public final boolean xmbRootFilter;
    /**
     * Compared with areEqual and hashed as 0 when null.
     */
    public final Object defs;

    public LevelCacheKey(boolean current, List rawItems, SortMode sort, LayoutType layout, boolean wide, int gridCols, FlowMode gridFlow, long prefKey, int zoom, List arrangement, boolean inXmbSettings, boolean xmbRootFilter, Object defs) {
        this.rawItems = rawItems;
        this.layout = layout;
        this.gridFlow = gridFlow;
        this.current = current;
        this.sort = sort;
        this.wide = wide;
        this.gridCols = gridCols;
        this.prefKey = prefKey;
        this.zoom = zoom;
        this.arrangement = arrangement;
        this.inXmbSettings = inXmbSettings;
        this.xmbRootFilter = xmbRootFilter;
        this.defs = defs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LevelCacheKey)) {
            return false;
        }
        LevelCacheKey other = (LevelCacheKey) obj;
        // sort, layout and gridFlow are compared by identity, so two distinct instances with equal
        // contents count as different.
        return this.current == other.current
                && ArtworkUtilsKt.areEqual(rawItems, other.rawItems)
                && this.sort == other.sort
                && this.layout == other.layout
                && this.wide == other.wide
                && this.gridCols == other.gridCols
                && this.gridFlow == other.gridFlow
                && this.prefKey == other.prefKey
                && this.zoom == other.zoom
                && ArtworkUtilsKt.areEqual(this.arrangement, other.arrangement)
                && this.inXmbSettings == other.inXmbSettings
                && this.xmbRootFilter == other.xmbRootFilter
                && ArtworkUtilsKt.areEqual(this.defs, other.defs);
    }

    @Override
    public final int hashCode() {
        // Each step is hash = (hash + fieldHash) * 31; with current true, Boolean.hashCode gives
        // 1231, so the chain starts at 1231 * 31 = 38161 before rawItems is added.
        int hash = HashHelpers.addHash(Boolean.hashCode(this.current) * 31, 31, this.rawItems);
        // sort, layout and gridFlow are dereferenced directly, so they must be non-null or
        // hashCode throws NullPointerException.
        int hash2 = (this.sort.hashCode() + hash) * 31;
        int hash3 = PlatformHelpers.hashCombineBoolean((this.layout.hashCode() + hash2) * 31, 31, this.wide);
        int hash4 = CommonUtils.hashCombine(this.gridCols, hash3, 31);
        int hash5 = CommonUtils.hashLong((this.gridFlow.hashCode() + hash4) * 31, 31, this.prefKey);
        int hash6 = CommonUtils.hashCombine(this.zoom, hash5, 31);
        // arrangement and defs add 0 when null; defs is added last with no trailing multiply.
        int hash7 = PlatformHelpers.hashCombineBoolean(PlatformHelpers.hashCombineBoolean((hash6
                + (this.arrangement == null ? 0 : this.arrangement.hashCode())) * 31, 31, this.inXmbSettings),
                31,
                this.xmbRootFilter);

        return hash7 + (this.defs != null ? this.defs.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LevelCacheKey(current="
                + this.current
                + ", rawItems="
                + this.rawItems
                + ", sort="
                + this.sort
                + ", layout="
                + this.layout
                + ", wide="
                + this.wide
                + ", gridCols="
                + this.gridCols
                + ", gridFlow="
                + this.gridFlow
                + ", prefKey="
                + this.prefKey
                + ", zoom="
                + this.zoom
                + ", arrangement="
                + this.arrangement
                + ", inXmbSettings="
                + this.inXmbSettings
                + ", xmbRootFilter="
                + this.xmbRootFilter
                + ", defs="
                + this.defs
                + ")";
    }
}
