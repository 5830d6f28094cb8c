/*
 * Immutable value record of one scrape run: the request, optional system, title and asking
 * strings, and a map of hits. It has field-by-field equality, a matching hash and a readable
 * toString.
 */
package unnamed;

import java.util.Map;

public final class ScrapeRun {
    public final String asking;
    public final Map hits;
    public final ScrapeRequestInfo request;
    public final String system;
    public final String title;

    public ScrapeRun(ScrapeRequestInfo req, String system, String title, String asking, Map hits) {
        this.request = req;
        this.system = system;
        this.title = title;
        this.asking = asking;
        this.hits = hits;
    }

    /**
     * request and hits are compared with equals directly, so they must be non-null. The three
     * strings go through nullableEquals, so two null titles count as equal.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ScrapeRun) {
                ScrapeRun scraperun = (ScrapeRun) object;
                if (this.request.equals(scraperun.request) && ArtworkUtilsKt.nullableEquals(this.system, scraperun.system) && ArtworkUtilsKt.nullableEquals(this.title, scraperun.title) && ArtworkUtilsKt.nullableEquals(this.asking, scraperun.asking) && this.hits.equals(scraperun.hits)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the fields as ((((request*31 + system)*31 + title)*31 + asking)*31) + hits. A null
        // string adds 0, so with all three strings null the result is request*31^4 + hits.
        int result = this.request.hashCode() * 31;
        String entry = this.system;
        String index = this.title;
        int i2 = 0;
        // entry holds system and index holds title, so system is folded in before title, matching
        // the order in equals.
        int n3 = (result + (entry == null ? 0 : entry.hashCode())) * 31;
        String s = this.asking;
        int r0 = (n3 + (index == null ? 0 : index.hashCode())) * 31;
        if (s != null) {
            i2 = s.hashCode();
        }
        return this.hits.hashCode() + ((r0 + i2) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ScrapeRun(request=");
        sb.append(this.request);
        sb.append(", system=");
        sb.append(this.system);
        sb.append(", title=");
        // Appends the title, the asking label, the asking value and the hits label in one call, so
        // the output reads like the other fields.
        CommonUtils.appendFourStrings(sb, this.title, ", asking=", this.asking, ", hits=");
        sb.append(this.hits);
        sb.append(")");
        return sb.toString();
    }
}
