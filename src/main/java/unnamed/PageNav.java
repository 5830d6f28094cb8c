/*
 * A value holding a navigation Page, an int index and an optional key. Equality and hashing cover
 * all three fields, and a copy helper can keep the old key. The page must not be null; the key may
 * be.
 */
package unnamed;

// Page here is the navigation page (src/main/java/unnamed/alias/Page.java), not BackgroundTask2's holder.
import unnamed.alias.Page;

public final class PageNav {

    public final Page page;
    public final int index;
    public final String key;

    public PageNav(Page page, int index) {
        this(page, index, (String) null);
    }

    public PageNav(Page page, int index, String key) {
        // A null page is rejected at once with a NullPointerException, which lets hashCode call
        // page.hashCode without a check.
        page.getClass();
        this.page = page;
        this.index = index;
        this.key = key;
    }

    /**
     * The index always comes from the argument, while bit 4 of mask keeps n's key instead of the
     * key argument. With index 2, mask 4 gives (n.page, 2, n.key) and mask 0 gives (n.page, 2,
     * key).
     */
    public static PageNav copy(PageNav n, int index, String key, int mask) {
        Page page = n.page;
        if ((mask & 4) != 0) {
            key = n.key;
        }
        n.getClass();
        page.getClass();
        return new PageNav(page, index, key);
    }

    public final Page getPage() {
        return this.page;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PageNav)) {
            return false;
        }
        PageNav n = (PageNav) o;
        if (!Objects2.equal(this.page, n.page)) {
            return false;
        }
        if (this.index != n.index) {
            return false;
        }
        if (!Objects2.equal(this.key, n.key)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = this.page.hashCode();
        // Mixes the index into the page hash with a multiplier of 31, then adds the key's hash, or
        // 0 for a null key.
        result = CommonUtils.hashCombine(this.index, result * 31, 31);
        String str = this.key;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        int i = this.index;
        String str = this.key;
        StringBuilder sb = new StringBuilder("PageNav(page=");
        sb.append(this.page);
        sb.append(", index=");
        sb.append(i);
        sb.append(", key=");
        return CommonUtils.appendTwoStrings(sb, str, ")");
    }
}
