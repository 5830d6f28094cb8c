/*
 * Immutable record of an item, a start and end position and a string tag, compared and hashed over
 * all four fields.
 */
package unnamed;

public final class TaggedRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public TaggedRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public final String toString() {
        return "MutableRange(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }

    @Override
    public final int hashCode() {
        Object obj = this.item;
        // A null item hashes as 0, but tag is dereferenced directly, so hashCode needs a non-null
        // tag.
        return this.tag.hashCode() + CommonUtils.hashCombine(this.end, CommonUtils.hashCombine(this.start, (obj == null ? 0 : obj.hashCode()) * 31, 31), 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggedRange)) {
            return false;
        }
        TaggedRange taggedRange = (TaggedRange) obj;
        // start and end compare as ints; item and tag use null-tolerant equality.
        return Objects2.areEqual(this.item, taggedRange.item) && this.start == taggedRange.start && this.end == taggedRange.end && Objects2.areEqual(this.tag, taggedRange.tag);
    }
}
