/*
 * Value record for one scrape result aimed at a game row id, with a mode and a waiting flag.
 * Equality, hash and text cover all four fields.
 */
package unnamed;

// update is the scraped metadata that MetadataMerger.merge folds into the game's row: the tree's
// MetadataInput, which the first commit's lines of this file name ScrapeUpdate.
public final class ScrapeWrite {
    public final long id;
    public final MetadataInput update;
    public final ScrapeMode mode;
    public final boolean waiting;

    /**
     * update and mode must be non-null: getClass() on either throws NullPointerException before
     * any field is set.
     */
    public ScrapeWrite(long id, MetadataInput update, ScrapeMode mode, boolean waiting) {
        update.getClass();
        mode.getClass();
        this.id = id;
        this.update = update;
        this.mode = mode;
        this.waiting = waiting;
    }

    public final long component1() {
        return id;
    }

    /**
     * Component order is id, mode, update, waiting. This differs from the constructor order, so
     * positional destructuring yields mode second.
     */
    public final ScrapeMode component2() {
        return mode;
    }

    public final MetadataInput component3() {
        return update;
    }

    public final boolean component4() {
        return waiting;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScrapeWrite)) {
            return false;
        }
        ScrapeWrite scrapeWrite = (ScrapeWrite) obj;
        // mode is compared by reference, while update goes through Objects2.areEqual.
        if (this.id != scrapeWrite.id || !Objects2.areEqual(this.update, scrapeWrite.update) || this.mode != scrapeWrite.mode || this.waiting != scrapeWrite.waiting) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        result = (this.update.hashCode() + result) * 31;
        result = (this.mode.hashCode() + result) * 31;
        return Boolean.hashCode(this.waiting) + result;
    }

    public final String toString() {
        return "ScrapeWrite(id=" + this.id + ", update=" + this.update + ", mode=" + this.mode + ", waiting=" + this.waiting + ")";
    }
}
