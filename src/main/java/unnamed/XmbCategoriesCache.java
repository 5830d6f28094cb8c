/*
 * Immutable value holder for a root list with its sort mode, an untyped defs object and a category
 * list. Its equals, hashCode and toString are value-based and cover all four fields in that order.
 */
package unnamed;

import java.util.List;

public final class XmbCategoriesCache {
    public final List root;
    public final SortMode rootSort;
    public final Object defs;
    public final List categories;

    public final List getCategories() {
        return this.categories;
    }

    public final Object getDefs() {
        return this.defs;
    }

    public final List getRoot() {
        return this.root;
    }

    public final SortMode getRootSort() {
        return this.rootSort;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof XmbCategoriesCache) {
            final XmbCategoriesCache xmbCategoriesCache = (XmbCategoriesCache) obj;
            // rootSort is compared by identity and categories through its own equals, so
            // categories must be non-null for this test.
            if (Objects2.equal(this.root, xmbCategoriesCache.root) && this.rootSort == xmbCategoriesCache.rootSort && Objects2.equal(this.defs, xmbCategoriesCache.defs) && this.categories.equals(xmbCategoriesCache.categories)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // root and categories are hashed directly and must be non-null, while a null rootSort or
        // defs contributes 0. The result is ((root*31 + sort)*31 + defs)*31 + categories, with int
        // overflow wrapping at each step.
        final int n = this.root.hashCode() * 31;
        final SortMode rootSort = this.rootSort;
        int hashCode;
        if (rootSort == null) {
            hashCode = 0;
        } else {
            hashCode = rootSort.hashCode();
        }
        final int n2 = (n + hashCode) * 31;
        final Object defs = this.defs;
        int hashCode2;
        if (defs == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = defs.hashCode();
        }
        return (n2 + hashCode2) * 31 + this.categories.hashCode();
    }

    @Override
    public final String toString() {
        return "XmbCategoriesCache(root=" + this.root + ", rootSort=" + this.rootSort + ", defs=" + this.defs + ", categories=" + this.categories + ")";
    }

    /**
     * The FolderList argument is stored as the categories list.
     */
    public XmbCategoriesCache(final List list, final SortMode rootSort, final Object defs, final FolderList list2) {
        this.root = list;
        this.rootSort = rootSort;
        this.defs = defs;
        this.categories = list2;
    }
}
