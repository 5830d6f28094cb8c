/*
 * Value object recording which metadata sources are enabled, IGDB and ScreenScraper, with both off
 * by default and equality by value.
 */
package unnamed;

@ProvidedBy
public final class MetadataSources {
    public static final MetadataSourcesCompanion Companion = new MetadataSourcesCompanion();

    public final boolean igdb;

    public final boolean screenScraper;

    // bits of i mark which values were present
    public MetadataSources(int i, boolean z, boolean z2) {
        // Bit 1 of i gates igdb and bit 2 gates screenScraper; a clear bit leaves the flag false
        // whatever was passed, so i=2, z=true, z2=true gives igdb=false, screenScraper=true.
        if ((i & 1) == 0) {
            this.igdb = false;
        } else {
            this.igdb = z;
        }
        if ((i & 2) == 0) {
            this.screenScraper = false;
        } else {
            this.screenScraper = z2;
        }
    }

    /**
     * Same result as the bitmask constructor with i=0: both sources off.
     */
    public MetadataSources() {
        this.igdb = false;
        this.screenScraper = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataSources)) {
            return false;
        }
        MetadataSources metadataSources = (MetadataSources) obj;
        if (this.igdb == metadataSources.igdb && this.screenScraper == metadataSources.screenScraper) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the igdb hash plus the screenScraper hash, matching equals, which
        // compares only these two flags.
        return Boolean.hashCode(this.screenScraper) + (Boolean.hashCode(this.igdb) * 31);
    }

    @Override
    public final String toString() {
        return "MetadataSources(igdb=" + this.igdb + ", screenScraper=" + this.screenScraper + ")";
    }
}
